/*
 * Serializes to a body and a head, where the body holds only houseUserId.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Unbinds one house from the user.
 */
data class RequestHouseDelete(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset houseUserId goes out as an empty string.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: String = ""
    )
}
