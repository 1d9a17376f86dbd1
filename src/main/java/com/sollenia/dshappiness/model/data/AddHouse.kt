/*
 * Models a JSON reply wrapped in a head and body envelope for Gson to fill. Head carries
 * transaction, session and response-status fields, and Body carries one house's location, area and
 * status fields. Every property is a var with a default, so Kotlin emits a no-argument constructor
 * and any key missing from the JSON keeps its default.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values spell out the JSON keys, so renaming a Kotlin property leaves the wire
 * format unchanged; head and body are parsed independently.
 */
data class AddHouse(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * respCode and respMsg hold the server's outcome; requestTime and respTime are Long so values
     * beyond Int range fit, while usedTime is an Int; usedCached is typed Any and takes whatever
     * shape arrives.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * Areas such as houseArea are strings, not numbers. With Gson's default settings, Any
     * properties receive a String, a Double, a map or a list depending on the JSON value, so
     * callers must check the type before use.
     */
    data class Body(
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("houseFullName")
        var houseFullName: Any = Any(),
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("groupshow")
        var groupshow: String = "",
        @SerializedName("stageName")
        var stageName: String = "",
        @SerializedName("groupName")
        var groupName: Any = Any(),
        @SerializedName("buildingCode")
        var buildingCode: String = "",
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("unitCode")
        var unitCode: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("floor")
        var floor: String = "",
        @SerializedName("houseCode")
        var houseCode: String = "",
        @SerializedName("ownerNames")
        var ownerNames: Any = Any(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("statusName")
        var statusName: String = "",
        @SerializedName("parkingCode")
        var parkingCode: Any = Any(),
        @SerializedName("houseArea")
        var houseArea: String = "",
        @SerializedName("innerArea")
        var innerArea: String = "",
        @SerializedName("publicArea")
        var publicArea: Any = Any(),
        @SerializedName("gardenArea")
        var gardenArea: Any = Any(),
        @SerializedName("courtyardArea")
        var courtyardArea: Any = Any(),
        @SerializedName("housetypeId")
        var housetypeId: Any = Any(),
        @SerializedName("splitMergeFlag")
        var splitMergeFlag: Any = Any(),
        @SerializedName("deliverFlag")
        var deliverFlag: String = ""
    )
}
