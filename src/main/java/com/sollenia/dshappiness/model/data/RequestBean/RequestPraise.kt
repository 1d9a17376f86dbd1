/*
 * Serializes to a body and a head, where the body names the topic by bbsId.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Praises one topic.
 */
data class RequestPraise(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset bbsId goes out as an empty string.
     */
    data class Body(
        @SerializedName("bbsId")
        var bbsId: String = ""
    )
}
