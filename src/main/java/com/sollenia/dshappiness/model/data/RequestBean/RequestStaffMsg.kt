package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Request naming staff messages by id, to mark them read or to delete them.
 */
data class RequestStaffMsg(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Several ids go in one request. An empty list is sent as an empty JSON array.
     */
    data class Body(
        @SerializedName("staffMsgIds")
        var staffMsgIds: List<String> = listOf()
    )
}
