package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Reports one door opening; retCode is the result code of the door SDK (1 for an opened door).
 */
data class RequestDoorLog(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset retCode goes out as 0, not as the opened code 1.
     */
    data class Body(
        @SerializedName("retCode")
        var retCode: Int = 0
    )
}
