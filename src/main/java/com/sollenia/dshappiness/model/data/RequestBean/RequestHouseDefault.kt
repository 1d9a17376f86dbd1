/*
 * Serializes to a body and a head, where the body names the house by houseUserId and role.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Makes one bound house the default one.
 */
data class RequestHouseDefault(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Both fields default to empty strings and are sent that way if the caller leaves them unset.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = "",
        @SerializedName("role")
        var role: String = ""
    )
}
