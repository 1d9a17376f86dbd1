/*
 * Defines the JSON request payload for creating a work order, serialized by Gson with the "body"
 * and "head" keys. Callers build a Body, filling project, house, contact, category and file-name
 * fields, and set it beside a Head before sending. A fresh instance already carries preset status,
 * type and source values, so these reach the wire unless a caller overwrites them.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can create instances and keep defaults for absent keys.
 */
data class RequestWorkOrderNew(
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {
    /**
     * The property fileNames is written under the key "beginFileNames", so JSON keys and Kotlin
     * names differ here.
     */
    data class Body(
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("houseName")
            var houseName: String = "",
            @SerializedName("content")
            var content: String = "",
            @SerializedName("fixBeginTime")
            var fixBeginTime: String = "",
            @SerializedName("fixEndTime")
            var fixEndTime: String = "",
            @SerializedName("linkPhone")
            var linkPhone: String = "",
            @SerializedName("scopeRepair")
            var scopeRepair: String = "",
            @SerializedName("custId")
            var custId: String = "",
            @SerializedName("workbillcategoryId")
            var workbillcategoryId: String = "",
            @SerializedName("workbillcategoryName")
            var workbillcategoryName: String = "",
            @SerializedName("userName")
            var userName: String = "",
            @SerializedName("beginFileNames")
            var fileNames: MutableList<String> = ArrayList(),
            @SerializedName("roleName")
            var roleName: String = "",
            @SerializedName("placeTypeId")
            var placeTypeId: String = "",
            @SerializedName("placeTypeName")
            var placeTypeName: String = "",
            @SerializedName("status")
            var status: String = "A001",
            @SerializedName("type")
            var type: String = "BX",
            @SerializedName("sourceConfigId")
            var sourceConfigId: String = "7",
            @SerializedName("sourceConfigName")
            var sourceConfigName: String = "员工自查",
            @SerializedName("sourceType")
            var sourceType: String = "1"
    )

}
