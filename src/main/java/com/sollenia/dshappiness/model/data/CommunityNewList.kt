package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * A page of community topics (new list). Data also is the body of CommunityNewDetail, so every
 * field has a default and Data() builds an empty topic.
 */
data class CommunityNewList(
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
     * Same paging fields as CommunityList's Body, but data holds the subclass, so Gson also fills
     * sort, cityName and projectName. The subclass inherits Serializable from its parent, so those
     * extra fields travel in an Intent extra too.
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
         * One topic with the city and project it was posted in; the other fields are those of
         * CommunityList's Data. sort "1" marks a topic on top.
         */
        class Data(
            @SerializedName("sort")
            var sort: String = "",
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("projectName")
            var projectName: String = ""
        ) : CommunityList.Body.Data()
    }
}
