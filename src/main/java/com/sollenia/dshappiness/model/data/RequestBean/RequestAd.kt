/*
 * Ad request pairing an untyped body with a default Head. The nested Body holds a single code
 * field.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestAd(
    @SerializedName("body")
    val body: Any = Any(),
    @SerializedName("head")
    val head: Head = Head()
) {
    data class Body(
        @SerializedName("code")
        var code: String = ""
    )
}
