package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Posts a new topic; fileNames are the names the image upload returned.
 */
data class RequestTopicSubmit(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Upload the images first: fileNames holds the returned names. An empty list posts a topic
     * without images.
     */
    data class Body(
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("fileNames")
        var fileNames: List<String> = listOf(),
        @SerializedName("bbscategoryId")
        var bbscategoryId: String = ""
    )
}
