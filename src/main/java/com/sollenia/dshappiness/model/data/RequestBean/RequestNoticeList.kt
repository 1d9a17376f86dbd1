package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the notices shown on the home page; it carries no parameters, so body stays an empty
 * object.
 */
data class RequestNoticeList(
    @SerializedName("body")
    val body: Any = Any(),
    @SerializedName("head")
    val head: Head = Head()
)
