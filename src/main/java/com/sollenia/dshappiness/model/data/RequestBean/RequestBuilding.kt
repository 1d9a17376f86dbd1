/*
 * Serializes to a JSON object with a body and a head, where the body carries only projectId.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the buildings of one project.
 */
data class RequestBuilding(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset projectId goes out as an empty string.
     */
    data class Body(
        @SerializedName("projectId")
        var projectId: String = ""
    )
}
