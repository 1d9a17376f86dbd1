package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * A request without parameters (body stays an empty object), or, with Body, the app version
 * query: versionId is the installed version code.
 */
data class RequestApp(
    @SerializedName("body")
    val body: Any = Any(),
    @SerializedName("head")
    val head: Head = Head()
) {
    /**
     * Used only when passed as body. With the plain Any() body, Gson writes {} and no versionId
     * key goes out.
     */
    data class Body(
        @SerializedName("versionId")
        var versionId: String = ""
    )
}
