/*
 * Models a detail response as a head and body pair that Gson fills from JSON; the body reuses
 * CommunityNewList.Body.Data instead of a type of its own.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object also writes the body, so CommunityNewList.Body.Data must be
 * Serializable or writing throws NotSerializableException.
 */
class CommunityNewDetail(
    @SerializedName("body")
    var body: CommunityNewList.Body.Data = CommunityNewList.Body.Data(),
    @SerializedName("head")
    var head: Head = Head()
):Serializable {
    /**
     * respCode and respMsg report the call's outcome; the time fields' units are not fixed here.
     */
    data class Head(
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("usedTime")
        var usedTime: Int = 0
    ):Serializable
}
