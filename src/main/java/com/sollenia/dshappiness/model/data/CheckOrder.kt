/*
 * Maps a JSON reply with a head object and a body object onto Kotlin classes, using Gson's
 * SerializedName keys. Every property has a default value, so Kotlin generates a no-argument
 * constructor, and any key absent from the JSON keeps its default.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * 考勤单
 */
data class CheckOrder(
    @SerializedName("head")
    var head: Head= Head(),
    @SerializedName("body")
    var body: Body= Body()
) {
    /**
     * Holds the reply metadata: respCode and respMsg report the outcome. usedCached is typed Any,
     * so Gson fills it with whatever JSON type arrives there.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * The check-in and missed-day counts arrive as strings and must be parsed before any
     * arithmetic. createTime and modifyTime are untyped, like usedCached.
     */
    data class Body(
        @SerializedName("checkId")
        var checkId: String = "",
        @SerializedName("staffId")
        var staffId: String = "",
        @SerializedName("createTime")
        var createTime: Any = Any(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("modifyTime")
        var modifyTime: Any = Any(),
        @SerializedName("checkInNumDays")
        var checkInNumDays: String = "",
        @SerializedName("notCheckInNumDays")
        var notCheckInNumDays: String = "",
        @SerializedName("staffName")
        var staffName: String = ""
    )
}
