package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the house keepers: without Body the user's own keeper, with type "1" the whole
 * team.
 */
data class RequestHouseKeeper(
    @SerializedName("body")
    val body: Any = Any(),
    @SerializedName("head")
    val head: Head = Head()
) {
    /**
     * Pass Body(type = "1") as body to ask for the team. body is typed Any, so both shapes fit.
     */
    data class Body(
        @SerializedName("type")
        var type: String = ""
    )
}
