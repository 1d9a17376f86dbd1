package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of topics of a type; start is the page number and length the page size,
 * as in RequestCommunityActivity.
 */
data class RequestCommunityList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * The Kotlin name page is written as the JSON key start. Pages count from 1: page 2 with
     * length "10" asks for the second ten topics.
     */
    data class Body(
        @SerializedName("start")
        var page: Int = 1,
        @SerializedName("type")
        var type: String = "",
        @SerializedName("length")
        var length: String = "10"
    )
}
