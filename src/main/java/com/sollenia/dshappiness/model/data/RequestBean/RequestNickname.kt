/*
 * Serializes to a body and a head, where the body holds only the new nickname.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Changes the staff member's nickname.
 */
data class RequestNickname(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset nickname goes out as an empty string.
     */
    data class Body(
        @SerializedName("nickname")
        var nickname: String = ""
    )
}
