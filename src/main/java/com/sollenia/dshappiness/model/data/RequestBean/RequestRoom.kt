package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the rooms of one unit, narrowed by keyword when it is not empty.
 */
data class RequestRoom(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An empty keyword is still sent, and asks for every room of the unit.
     */
    data class Body(
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("keyword")
        var keyword: String = ""
    )
}
