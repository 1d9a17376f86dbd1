package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Sends a scanned visitor code together with the URL it was read from.
 */
data class RequestScannerCode(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * The scanned code and its source url go out together. Either one left unset is sent empty.
     */
    data class Body(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("url")
        var url: String = ""
    )
}
