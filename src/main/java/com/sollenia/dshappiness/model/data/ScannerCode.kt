/*
 * Describes a scanner-code response that Gson maps from JSON: a head of request and timing
 * metadata, a body with a url and status messages, and a success flag.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments, giving an empty
 * Head and Body and success false.
 */
data class ScannerCode(
    @SerializedName("head")
    val head: Head = Head(),
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("success")
    val success: Boolean = false
){
    data class Head(
        @SerializedName("transactionId")
        val transactionId: String = "",
        @SerializedName("cloudSessionId")
        val cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        val cloudUserId: String = "",
        @SerializedName("usedCached")
        val usedCached: Any? = Any(),
        @SerializedName("requestTime")
        val requestTime: Long = 0L,
        @SerializedName("respTime")
        val respTime: Long = 0L,
        @SerializedName("usedTime")
        val usedTime: Int = 0,
        @SerializedName("respCode")
        val respCode: Int = 0,
        @SerializedName("respMsg")
        val respMsg: String = ""
    )

    /**
     * Each string defaults to empty text.
     */
    data class Body(
        @SerializedName("url")
        val url: String = "",
        @SerializedName("msg")
        val msg: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("statusPromptMsg")
        val statusPromptMsg: String = ""
    )
}
