/*
 * Maps the JSON login reply onto a head of session, timing and result fields and a body holding
 * the refresh token. Every constructor parameter has a default, so each class can also be built
 * with no arguments.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {

    /**
     * The refresh token defaults to an empty string until a value is set.
     */
    data class Body (
        @SerializedName("refreshToken")
        var refreshToken: String = ""
    )

    /**
     * Both time fields are Long and default to 0L, while usedTime and respCode default to 0.
     */
    data class Head (
        /**
         * 交易流水号
         */
        @SerializedName("transactionId")
        var transactionId: String = "",

        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",

        @SerializedName("cloudUserId")
        var cloudUserId: String = "",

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
}
