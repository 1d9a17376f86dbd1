package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of the ad image query. No screen reads its body, so it is kept untyped like
 * BaseResponse's.
 */
data class AdImg(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Any = Any()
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
}
