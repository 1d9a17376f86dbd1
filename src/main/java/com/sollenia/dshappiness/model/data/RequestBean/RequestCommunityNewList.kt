package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of topics of a scope and tag; start is the page number and length the
 * page size.
 */
data class RequestCommunityNewList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * page goes out as start and counts from 1. length is a string, so a page size of 20 is passed
     * as "20".
     */
    data class Body(
        @SerializedName("start")
        var page: Int = 1,
        @SerializedName("bbsScope")
        var bbsScope: String = "",
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("length")
        var length: String = "10"
    )
}
