package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for an SMS login code to be sent to phone.
 */
data class RequestSmsCode(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * phone is sent as entered, with no format check here.
     */
    data class Body(
        @SerializedName("phone")
        var phone: String = ""
    )
}
