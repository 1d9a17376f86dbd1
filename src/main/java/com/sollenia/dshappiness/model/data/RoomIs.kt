/*
 * Models a JSON response for Gson: a head with request metadata and a result code, a body
 * describing one user's link to a house, and a top-level success flag. Every constructor parameter
 * has a default, so Kotlin generates a no-argument constructor. Gson uses it, and any field absent
 * from the JSON keeps its default instead of being left null.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * The success flag is read independently of head.respCode, and a missing success key leaves it
 * false.
 */
data class RoomIs(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * requestTime and respTime are Longs, while usedTime is an Int. usedCached is typed Any, so
     * Gson fills it with whatever shape the JSON has, such as a string, a Double, a map or a list.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * Only role, roleName, houseId, userId and status are typed as String. Every other field is
     * Any and is deserialized generically, so a numeric id arrives as a Double, for example 12.0.
     * Gson's reflection can also store an explicit JSON null in any of these fields despite the
     * non-null Kotlin types.
     */
    data class Body(
        @SerializedName("houseUserId")
        var houseUserId: Any = Any(),
        @SerializedName("role")
        var role: String = "",
        @SerializedName("roleName")
        var roleName: String = "",
        @SerializedName("isDefault")
        var isDefault: Any = Any(),
        @SerializedName("houseFullName")
        var houseFullName: Any = Any(),
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("partnerId")
        var partnerId: Any = Any(),
        @SerializedName("projectId")
        var projectId: Any = Any(),
        @SerializedName("projectStatus")
        var projectStatus: Any = Any(),
        @SerializedName("projectName")
        var projectName: Any = Any(),
        @SerializedName("houseStatus")
        var houseStatus: Any = Any(),
        @SerializedName("deliverFlag")
        var deliverFlag: Any = Any(),
        @SerializedName("buildingId")
        var buildingId: Any = Any(),
        @SerializedName("unitId")
        var unitId: Any = Any(),
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("buildingName")
        var buildingName: Any = Any(),
        @SerializedName("unitName")
        var unitName: Any = Any(),
        @SerializedName("houseName")
        var houseName: Any = Any(),
        @SerializedName("createTime")
        var createTime: Any = Any(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("statusName")
        var statusName: Any = Any(),
        @SerializedName("applyUserName")
        var applyUserName: Any = Any(),
        @SerializedName("applyUserPhone")
        var applyUserPhone: Any = Any(),
        @SerializedName("applyIdcard")
        var applyIdcard: Any = Any(),
        @SerializedName("expiryDate")
        var expiryDate: Any = Any(),
        @SerializedName("checkTime")
        var checkTime: Any = Any(),
        @SerializedName("checkUserId")
        var checkUserId: Any = Any(),
        @SerializedName("checkStaffId")
        var checkStaffId: Any = Any(),
        @SerializedName("remark")
        var remark: Any = Any()
    )
}
