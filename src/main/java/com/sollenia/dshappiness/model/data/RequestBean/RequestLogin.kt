package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Logs a staff member in with phone and the SMS code (randomCode) sent to it.
 */
data class RequestLogin(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Both fields come straight from the login form. Neither is trimmed or checked here before
     * sending.
     */
    data class Body(
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("randomCode")
        var randomCode: String = ""
    )
}
