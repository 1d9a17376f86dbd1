/*
 * Gson-named request payload pairing a head with a body that carries one keyword string; both
 * parts and the keyword have defaults.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class Requestkeyword(
        @SerializedName("body") var body : Body = Body(),
        @SerializedName("head") var head : Head = Head()
){
        data class Body(
                @SerializedName("keyword") var keyword:String = ""
        )

}
