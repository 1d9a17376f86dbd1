/*
 * Holds a work order request as a body and head pair; Gson reads and writes each property under
 * the JSON key named in its SerializedName annotation.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RequestWorkOrder (
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Every field defaults to an empty string or an empty list, so Body() can be built first and
     * then filled in field by field before it is serialized.
     */
    data class Body (
        @SerializedName("scopeRepair")
        var scopeRepair: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("fileNames")
        var fileNames: List<String> = ArrayList(),
        @SerializedName("repairHouseId")
        var repairHouseId: String = "",
        @SerializedName("linkPhone")
        var linkPhone: String = "",
        @SerializedName("fixBeginTime")
        var fixBeginTime: String = "",
        @SerializedName("fixEndTime")
        var fixEndTime: String = "",
        @SerializedName("subWorkbillcategoryId")
        var subWorkbillcategoryId: String = "",
        @SerializedName("placeName")
        var placeName: String = "",
        @SerializedName("projectId")
        var projectId: String = ""
    )
}
