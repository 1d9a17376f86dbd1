package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Operates on one topic (work order from it, top, state, show flag). A null field is left
 * out of the JSON, since Gson skips nulls.
 */
data class RequestPostOperation(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * bbsId is always sent. The two nullable fields let one request class carry only the operation
     * being made.
     */
    data class Body(
        @SerializedName("bbsId")
        var bbsId: String = "",
        @SerializedName("transactionType")
        var transactionType: String? = null,
        @SerializedName("bmBbsModel")
        var bmBbsModel: String? = null
    )
}
