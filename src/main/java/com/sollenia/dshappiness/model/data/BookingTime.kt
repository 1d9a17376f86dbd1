/*
 * Maps a JSON booking-time response into a Head of request metadata and a list of Body time slots.
 * SerializedName binds each JSON key, so Kotlin property names can change without breaking
 * parsing.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson, and keys
 * missing from the JSON keep these defaults.
 */
data class BookingTime(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf()
) {
    /**
     * usedCached is typed Any, so callers must check its runtime type before use.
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
     * Times stay unparsed strings.
     */
    data class Body(
        @SerializedName("timeMsg")
        var timeMsg: String = "",
        @SerializedName("showTimeMsg")
        var showTimeMsg: String = "",
        @SerializedName("beginTime")
        var beginTime: String = "",
        @SerializedName("endTime")
        var endTime: String = ""
    )
}
