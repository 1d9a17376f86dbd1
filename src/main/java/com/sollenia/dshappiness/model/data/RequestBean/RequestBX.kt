package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Turns a topic into a repair work order.
 */
data class RequestBX(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * bbsId names the topic. An unset id goes out as an empty string.
     */
    data class Body(
        @SerializedName("bbsId")
        var bbsId: String = ""
    )
}
