/*
 * Payload for adding a house, pairing owner and house details with a default Head, all mutable
 * after construction.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestAddHouse(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Every field defaults to an empty string, so unset values are sent as empty text rather than
     * omitted.
     */
    data class Body(
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("ownerType")
        var ownerType: String = "",
        @SerializedName("mobile")
        var mobile:String = "",
        @SerializedName("certNo")
        var certNo:String = "",
        @SerializedName("custName")
        var custName:String = ""
    )
}
