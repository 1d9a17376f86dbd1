/*
 * Holds a JSON reply parsed by Gson, with each key mapped by its SerializedName annotation. The
 * head carries a response code, a message and request timing, and the body is a list of workbill
 * status entries. Every property has a default, so Kotlin gives each class a no-argument
 * constructor, and a key missing from the JSON keeps its default.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class StatusList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf()
) {
    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON type arrives: a map, list,
     * string, number or boolean.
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
     * createTime is also Any, so it stays in Gson's generic form rather than becoming a date, and
     * a JSON number arrives as a Double.
     */
    data class Body(
        @SerializedName("dataauthRoleWorkbillId")
        var dataauthRoleWorkbillId: String = "",
        @SerializedName("roleId")
        var roleId: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("workbillType")
        var workbillType: String = "",
        @SerializedName("workbillStatus")
        var workbillStatus: String = "",
        @SerializedName("workbillStatusName")
        var workbillStatusName: String = "",
        @SerializedName("parentWorkbillStatus")
        var parentWorkbillStatus: String = "",
        @SerializedName("parentWorkbillStatusName")
        var parentWorkbillStatusName: String = "",
        @SerializedName("sort")
        var sort: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("createTime")
        var createTime: Any = Any(),
        @SerializedName("createStaffId")
        var createStaffId: String = ""
    )
}
