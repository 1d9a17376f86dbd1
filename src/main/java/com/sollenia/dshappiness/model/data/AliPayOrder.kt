/*
 * Maps a JSON reply, through Gson's SerializedName keys, into a head of request metadata and a
 * body carrying two order strings.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class gets a no-argument constructor, and keys missing from
 * the JSON keep those defaults.
 */
data class AliPayOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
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
     * Absent strings stay empty instead of null.
     */
    data class Body(
        @SerializedName("webOrder")
        var webOrder: String = "",
        @SerializedName("outStr")
        var outStr: String = ""
    )
}
