package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Trades the stored refresh token for a new session and a new refresh token.
 */
data class RequestRefreshToken(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset token goes out as an empty string.
     */
    data class Body(
        @SerializedName("refreshToken")
        var refreshToken: String = ""
    )
}
