/*
 * Serializes to a body and a head, where the body holds only buildingId.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the units of one building.
 */
data class RequestUnit(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * An unset buildingId goes out as an empty string.
     */
    data class Body(
        @SerializedName("buildingId")
        var buildingId: String = ""
    )
}
