/*
 * Gson request bean whose body has no default and must be passed, while head defaults to Head().
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestCommunityActivity(
    @SerializedName("body")
    var body: Body,
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * start is an Int, so it serializes as a JSON number while the other fields are strings.
     */
    data class Body(
        @SerializedName("start")
        var start: Int = 0,
        @SerializedName("length")
        var length: String = "5",
        @SerializedName("status")
        var status: String = "2",
        @SerializedName("topFlag")
        var topFlag: String = "N",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc"

    )
}
