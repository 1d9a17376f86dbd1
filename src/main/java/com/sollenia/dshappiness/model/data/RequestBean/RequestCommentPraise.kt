/*
 * Gson request bean sending one comment id in body, alongside the Head.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

class RequestCommentPraise(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
){
    data class Body(
        @SerializedName("bbsCommentId")
        var bbsCommentId: String = ""
    )
}
