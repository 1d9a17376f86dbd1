/*
 * Models a scored result as a Gson-mapped JSON object: a head of session and response metadata and
 * a body with a float score and a detail URL.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument construction yields empty strings and zeros
 * rather than nulls.
 */
data class HouseProjectScore(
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
        var respMsg: String = ""
    )

    /**
     * Because score defaults to 0F, a body built without a score reads as zero.
     */
    data class Body(
        @SerializedName("score")
        var score: Float = 0F,
        @SerializedName("detailUrl")
        var detailUrl: String = ""
    )
}
