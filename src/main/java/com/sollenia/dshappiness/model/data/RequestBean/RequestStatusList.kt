package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the statuses of one work order type.
 */
data class RequestStatusList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * workbillType is sent as a string. If unset, it goes out empty.
     */
    data class Body(
        @SerializedName("workbillType")
        var workbillType: String = ""
    )
}
