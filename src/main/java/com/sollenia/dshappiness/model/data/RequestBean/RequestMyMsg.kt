package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Request for one page of the logged-in staff's messages.
 */
data class RequestMyMsg(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * This request uses the key page, not start like the other page requests. The first page is 1.
     */
    data class Body(
        @SerializedName("page")
        var page: Int = 1
    )
}
