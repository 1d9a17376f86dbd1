package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks about one house the user wants to add.
 */
data class RequestIsRoom(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset houseId is sent as an empty string.
     */
    data class Body(
        @SerializedName("houseId")
        var houseId: String = ""
    )
}
