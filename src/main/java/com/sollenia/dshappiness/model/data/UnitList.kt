package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Units of one building, as listed for choosing a house.
 */
data class UnitList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Response metadata; respCode 0 means success and respMsg carries the server's message.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * Unlike the page responses, this body has no paging fields: all units come in one list. A
     * missing data key leaves an empty list rather than null.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf()
    ) {
        /**
         * One unit; unitId is sent on to query its rooms.
         */
        data class Data(
            @SerializedName("unitId")
            var unitId: String = "",
            @SerializedName("name")
            var name: String = ""
        )
    }
}
