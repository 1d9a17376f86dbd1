package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the question types of one project and place type.
 */
data class RequestQuestionType(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Both keys are always sent. An empty placeType still goes out as an empty string.
     */
    data class Body(
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("placeType")
        var placeType: String = ""
    )
}
