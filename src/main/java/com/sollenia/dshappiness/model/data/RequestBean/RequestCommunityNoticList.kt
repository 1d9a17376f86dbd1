package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for one page of notices of a folder code (empty for all); start is the page number.
 */
data class RequestCommunityNoticList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An empty code asks for every folder. page goes out as start, with the first page 1 and ten
     * per page.
     */
    data class Body(
        @SerializedName("start")
        var page: Int = 1,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("length")
        var length: String = "10"
    )
}
