/*
 * Models the JSON response of a paged list of community comments, for Gson to fill by reflection
 * using the SerializedName keys. The top level splits into a head of response metadata, a body of
 * paging values plus comment rows, and a success flag. Each comment row may hold a typed list of
 * replies, but the replies' own nested list stays an untyped value. All values come from the
 * server as received; no paging number is derived or checked here, so nothing keeps data.size
 * equal to size or total. Every nested class implements Serializable, so the whole response can be
 * serialized as one object graph.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets properties without calling the Kotlin constructor, so a key missing from the JSON
 * leaves the property null even where its declared type is non-null. Code reading these fields
 * should allow for that.
 */
data class CommunityCommentList(
    @SerializedName("head")
    var head: Head,
    @SerializedName("body")
    var body: Body,
    @SerializedName("success")
    var success: Boolean
) : Serializable {
    /**
     * Paging values sit beside the row list so a caller can decide whether to ask for more, for
     * example by reading hasNextPage or lastPage rather than comparing pageNum with pages. The
     * draw field is typed Any, so Gson stores whatever JSON shape arrives, such as a number, a
     * string or null.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("draw")
        var draw: Any,
        @SerializedName("recordsTotal")
        var recordsTotal: Int,
        @SerializedName("recordsFiltered")
        var recordsFiltered: Int,
        @SerializedName("pageNum")
        var pageNum: Int,
        @SerializedName("pageSize")
        var pageSize: Int,
        @SerializedName("size")
        var size: Int,
        @SerializedName("startRow")
        var startRow: Int,
        @SerializedName("endRow")
        var endRow: Int,
        @SerializedName("total")
        var total: Int,
        @SerializedName("pages")
        var pages: Int,
        @SerializedName("prePage")
        var prePage: Int,
        @SerializedName("nextPage")
        var nextPage: Int,
        @SerializedName("hasPreviousPage")
        var hasPreviousPage: Boolean,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean,
        @SerializedName("navigatePages")
        var navigatePages: Int,
        @SerializedName("navigatepageNums")
        var navigatepageNums: List<Int>,
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int,
        @SerializedName("firstPage")
        var firstPage: Boolean,
        @SerializedName("lastPage")
        var lastPage: Boolean
    ) : Serializable {
        /**
         * A top-level comment row. praiseCount is a String here but an Int on replies, so code
         * that compares or sums counts across both levels must convert one side.
         * secondBbsCommentVoList is the only nullable list and holds the typed replies; a null
         * list and an empty list both mean no replies to show. shortCreateTime exists only at this
         * level.
         */
        data class Data(
            @SerializedName("bbsCommentId")
            var bbsCommentId: String,
            @SerializedName("firstCommentId")
            var firstCommentId: String,
            @SerializedName("partnerId")
            var partnerId: String,
            @SerializedName("bbsId")
            var bbsId: String,
            @SerializedName("praiseCount")
            var praiseCount: String,
            @SerializedName("projectId")
            var projectId: String,
            @SerializedName("userId")
            var userId: String,
            @SerializedName("staffId")
            var staffId: Any,
            @SerializedName("nickname")
            var nickname: String,
            @SerializedName("comment")
            var comment: String,
            @SerializedName("showFlag")
            var showFlag: String,
            @SerializedName("state")
            var state: String,
            @SerializedName("projectName")
            var projectName: String,
            @SerializedName("cityName")
            var cityName: String,
            @SerializedName("secondBbsCommentVoList")
            var secondBbsCommentVoList: List<SecondBbsCommentVo>?,
            @SerializedName("createTime")
            var createTime: String,
            @SerializedName("shortCreateTime")
            var shortCreateTime: String,
            @SerializedName("headUrl")
            var headUrl: String,
            @SerializedName("parentBbsCommentId")
            var parentBbsCommentId: String,
            @SerializedName("parentUserId")
            var parentUserId: Any,
            @SerializedName("parentStaffId")
            var parentStaffId: Any,
            @SerializedName("parentNickname")
            var parentNickname: String,
            @SerializedName("praiseFlag")
            var praiseFlag: String,
            @SerializedName("speakFlag")
            var speakFlag: String
        ) : Serializable {
            // A reply under a top-level comment. Its own secondBbsCommentVoList is typed Any, so
            // any deeper replies stay as raw Gson values, such as maps and lists, and are never
            // mapped to this class. Only one level of replies is therefore typed. parentUserId is
            // a String here but Any on the top-level row.
            data class SecondBbsCommentVo(
                @SerializedName("bbsCommentId")
                var bbsCommentId: String,
                @SerializedName("firstCommentId")
                var firstCommentId: String,
                @SerializedName("partnerId")
                var partnerId: String,
                @SerializedName("bbsId")
                var bbsId: String,
                @SerializedName("praiseCount")
                var praiseCount: Int,
                @SerializedName("projectId")
                var projectId: String,
                @SerializedName("userId")
                var userId: String,
                @SerializedName("staffId")
                var staffId: Any,
                @SerializedName("nickname")
                var nickname: String,
                @SerializedName("comment")
                var comment: String,
                @SerializedName("showFlag")
                var showFlag: String,
                @SerializedName("state")
                var state: String,
                @SerializedName("projectName")
                var projectName: String,
                @SerializedName("cityName")
                var cityName: String,
                @SerializedName("secondBbsCommentVoList")
                var secondBbsCommentVoList: Any,
                @SerializedName("createTime")
                var createTime: String,
                @SerializedName("headUrl")
                var headUrl: String,
                @SerializedName("parentBbsCommentId")
                var parentBbsCommentId: String,
                @SerializedName("parentUserId")
                var parentUserId: String,
                @SerializedName("parentStaffId")
                var parentStaffId: Any,
                @SerializedName("parentNickname")
                var parentNickname: String,
                @SerializedName("praiseFlag")
                var praiseFlag: String,
                @SerializedName("speakFlag")
                var speakFlag: String
            ) : Serializable
        }
    }

    /**
     * Response metadata. requestTime and respTime are Long, while usedTime is an Int. respCode and
     * respMsg travel next to the top-level success flag, but this class does not tie them to it.
     * usedCached is typed Any, so its JSON shape is not fixed.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String,
        @SerializedName("cloudSessionId")
        var cloudSessionId: String,
        @SerializedName("cloudUserId")
        var cloudUserId: String,
        @SerializedName("usedCached")
        var usedCached: Any,
        @SerializedName("requestTime")
        var requestTime: Long,
        @SerializedName("respTime")
        var respTime: Long,
        @SerializedName("usedTime")
        var usedTime: Int,
        @SerializedName("respCode")
        var respCode: Int,
        @SerializedName("respMsg")
        var respMsg: String
    ) : Serializable
}
