package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * A page of the staff member's messages.
 */
data class MyNews(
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
     * A page of messages. Every constructor parameter has a default, so Gson uses the no-argument
     * constructor and a key the server leaves out keeps its default here.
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
         * One message. type "TS" is a complaint (red tag), readflag "0" an unread message; url
         * opens the message, with method "post" or "get". isShow and isSelect are screen state
         * only (transient, never sent or read): whether the check box shows, and whether it is
         * ticked.
         */
        data class Data(
            @SerializedName("staffMsgId")
            var staffMsgId: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("typeName")
            var typeName: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("message")
            var message: String = "",
            @SerializedName("url")
            var url: String? = null,
            @SerializedName("method")
            var method: String = "",
            @SerializedName("readflag")
            var readflag: String = "",
            @SerializedName("createTime")
            var createTime: String = ""
        ) {
            /**
             * Declared outside the constructor, so it is left out of equals, hashCode and copy.
             * Two messages with the same server fields compare equal whatever is ticked, and a
             * copy starts unticked.
             */
            @Transient
            var isSelect: Boolean = false

            /**
             * Kotlin's Transient marks the backing field transient, so Gson neither writes nor
             * fills it. A parsed message starts hidden.
             */
            @Transient
            private var show: Boolean = false

            /**
             * The field is private, so it is read only through isShow and written only through
             * setShow.
             */
            val isShow: Boolean
                get() = show

            fun setShow(show: Boolean) {
                this.show = show
            }
        }
    }
}
