/*
 * Gson request bean whose JSON has a body object and a head object, keyed by the SerializedName
 * annotations.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestCommentList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * All fields are Strings with defaults, so length 100 and start 1 serialize as JSON strings,
     * not numbers.
     */
    data class Body(
        @SerializedName("bbsId")
        var bbsId: String = "",
        @SerializedName("bbsReadCountFlag")
        var bbsReadCountFlag: String = "Y",
        @SerializedName("firstCommentId")
        var firstCommentId: String = "0",
        @SerializedName("length")
        var length: String = "100",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc",
        @SerializedName("start")
        var start: String = "1"
    )
}
