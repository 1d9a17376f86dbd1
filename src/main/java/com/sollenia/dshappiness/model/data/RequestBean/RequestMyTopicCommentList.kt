package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of the comments on the user's topics; start is the page number.
 */
data class RequestMyTopicCommentList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * page goes out as start and counts from 1. length "10" asks for ten comments per page.
     */
    data class Body(
        @SerializedName("start")
        var page: Int = 1,
        @SerializedName("length")
        var length: String = "10"
    )
}
