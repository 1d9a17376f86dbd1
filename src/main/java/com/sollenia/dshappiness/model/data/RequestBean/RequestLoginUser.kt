package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Logs a staff member in with account (alias or phone) and password.
 */
data class RequestLoginUser(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * alias takes whatever the account field holds, a name or a phone number. The password is sent
     * as entered.
     */
    data class Body(
        @SerializedName("alias")
        var alias: String = "",
        @SerializedName("password")
        var password: String = ""
    )
}
