/*
 * Holds the JSON reply for one page of project notices, read by Gson through the SerializedName
 * keys: head carries the response metadata and body the page of notices. Every parameter has a
 * default, so Kotlin gives each class a no-argument constructor, and keys missing from the reply
 * keep empty or zero values. Counts such as readCount and praiseCount arrive as strings, so they
 * must be parsed before any arithmetic.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * A page of notices (news, activities) of the current project.
 */
data class NoticeList(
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
     * Unlike the other page models, data is a MutableList, so a holder can add later pages'
     * notices to the same list in place. An absent key leaves it empty, not null. The paging
     * fields follow the same pattern as the other page replies: check hasNextPage before asking
     * for pageNum + 1.
     */
    data class Body(
        @SerializedName("data")
        var `data`: MutableList<Data> = mutableListOf(),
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
         * One notice; folderCode "staff_newsinfo" marks staff news, url opens the notice and
         * noticeListUrl the whole list.
         */
        data class Data(
            @SerializedName("title")
            var title: String = "",
            @SerializedName("description")
            var description: String = "",
            @SerializedName("tagName")
            var tagName: String = "",
            @SerializedName("folderCode")
            var folderCode: String = "",
            @SerializedName("adSrc")
            var adSrc: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("noticeListUrl")
            var noticeListUrl: String = "",
            @SerializedName("readCount")
            var readCount: String = "",
            @SerializedName("praiseCount")
            var praiseCount: String = "",
            @SerializedName("createTime")
            var createTime: String = ""
        )
    }
}
