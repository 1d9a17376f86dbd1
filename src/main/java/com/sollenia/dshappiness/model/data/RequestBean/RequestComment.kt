package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Adds a comment to a topic; firstCommentId and parentBbsCommentId stay empty for a
 * comment on the topic itself, and name the thread and the answered comment for a reply.
 */
data class RequestComment(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Empty defaults are sent as "" rather than omitted. That is what marks a comment on the topic
     * itself.
     */
    data class Body(
        @SerializedName("bbsId")
        var bbsId: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("firstCommentId")
        var firstCommentId: String = "",
        @SerializedName("parentBbsCommentId")
        var parentBbsCommentId: String = ""
    )
}
