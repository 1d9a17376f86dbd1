package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A page of community topics (old list). Data is Serializable because a topic is handed to the
 * detail screen as an Intent extra.
 */
data class CommunityList(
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
     * Only Data is Serializable; Body and the reply are not, so only single topics can go into an
     * Intent. data defaults to an empty list when the field is absent, and hasNextPage defaults to
     * false, so a reply without paging fields reads as the last page.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("pageNum")
        var pageNum: Int = 0,
        @SerializedName("pages")
        var pages: Int = 0,
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean = false
    ) {
        /**
         * One topic. Counts come as text; tag "1" marks a repair topic, state "L" a rich-text
         * content, isExistMyPraise "1" a topic the user praised, and a non-empty workbillId a
         * topic already turned into a repair order (var, so the list can mark it at once). Open,
         * since CommunityNewList's Data (the same reply) extends it and opens TopicDetailActivity.
         */
        open class Data(
            @SerializedName("bbsId")
            var bbsId: String = "",
            @SerializedName("tag")
            var tag: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("headIconSrc")
            var headIconSrc: String = "",
            @SerializedName("content")
            var content: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("readCount")
            var readCount: String = "",
            @SerializedName("commentCount")
            var commentCount: String = "",
            @SerializedName("praiseCount")
            var praiseCount: String = "",
            @SerializedName("isExistMyPraise")
            var isExistMyPraise: String = "",
            @SerializedName("workbillId")
            var workbillId: String = "",
            @SerializedName("urlList")
            var urlList: List<String> = listOf()
        ) : Serializable
    }
}
