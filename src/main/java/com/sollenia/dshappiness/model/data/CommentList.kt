/*
 * Gson model of the reply listing a topic's comments: a head with transaction and status fields,
 * and a body holding the comments. Every property has a default, so Kotlin gives each class a
 * no-argument constructor and Gson leaves absent keys at those defaults instead of null.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Comments of one topic, all in one page.
 */
data class CommentList(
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
     * Unlike CommunityList's body it has no paging fields, and data defaults to an empty list, so
     * a reply without data yields no comments rather than null.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf()
    ) {
        /**
         * One comment with its author.
         */
        data class Data(
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("headUrl")
            var headUrl: String = "",
            @SerializedName("comment")
            var comment: String = "",
            @SerializedName("createTime")
            var createTime: String = ""
        )
    }
}
