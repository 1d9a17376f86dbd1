/*
 * Maps a generic JSON reply whose head uses the same keys as AliPayOrder.Head but whose body is
 * left untyped, so any reply can be read for its head.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Properties are val, so Kotlin code cannot reassign them. Because body is declared Any, its
 * content is not mapped to a fixed type.
 */
data class BaseResponse(
    @SerializedName("head")
    val head: Head = Head(),
    @SerializedName("body")
    val body: Any = Any()
) {
    data class Head(
        @SerializedName("transactionId")
        val transactionId: String = "",
        @SerializedName("cloudSessionId")
        val cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        val cloudUserId: String = "",
        @SerializedName("requestTime")
        val requestTime: Long = 0,
        @SerializedName("respTime")
        val respTime: Long = 0,
        @SerializedName("usedTime")
        val usedTime: Int = 0,
        @SerializedName("respCode")
        val respCode: Int = 0,
        @SerializedName("respMsg")
        val respMsg: String = "",
        @SerializedName("usedCached")
        val usedCached: Any = Any()
    )
}
