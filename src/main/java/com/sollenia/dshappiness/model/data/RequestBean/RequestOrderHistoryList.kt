package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of work orders of a type and status; start is the page number, and
 * queryType stays empty unless a caller narrows the query.
 */
data class RequestOrderHistoryList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * page goes out as start and counts from 1. Empty orderType, status and queryType are still
     * sent as empty strings, not left out.
     */
    data class Body(
        @SerializedName("start")
        var page: Int = 1,
        @SerializedName("orderType")
        var orderType: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("queryType")
        var queryType: String = "",
        @SerializedName("length")
        var length: String = "10"
    )
}
