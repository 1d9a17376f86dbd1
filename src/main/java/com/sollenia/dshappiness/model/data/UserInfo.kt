/*
 * Holds a user record that Gson builds from JSON with a "head" object and a "body" object. The
 * head carries response metadata such as a response code and message, and the body carries the
 * staff profile. Every property has a default, so Kotlin also emits a no-argument constructor,
 * which Gson uses, and keys absent from the JSON keep their defaults. All three classes implement
 * Serializable, so a whole instance can be written out with Java serialization.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both parts start as empty instances, so head and body are present even when their keys are
 * missing from the JSON.
 */
data class UserInfo(

    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * The time fields are numeric, with requestTime and respTime as Long and usedTime as Int;
     * usedCached is typed Any, so it holds whatever JSON value arrives for it.
     */
    data class Head(

        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = "",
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
    ) : Serializable

    /**
     * Properties typed Any, such as sort, createTime and operateList, accept any JSON value: Gson
     * stores a string as String, a number as Double, an object as a map and an array as a list.
     * Readers must check the runtime type, and each of these defaults to an empty string.
     */
    data class Body(
        @SerializedName("staffId")
        var staffId: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("alias")
        var alias: String = "",
        @SerializedName("operationType")
        var operationType: String = "",
        @SerializedName("operationTypeName")
        var operationTypeName: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("sex")
        var sex: String = "",
        @SerializedName("sexName")
        var sexName: Any = "",
        @SerializedName("roleId")
        var roleId: String = "",
        @SerializedName("deptId")
        var deptId: String = "",
        @SerializedName("deptDutyId")
        var deptDutyId: Any = "",
        @SerializedName("sort")
        var sort: Any = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("stateName")
        var stateName: String = "",
        @SerializedName("createTime")
        var createTime: Any = "",
        @SerializedName("attchId")
        var attchId: String = "",
        @SerializedName("attchSrc")
        var attchSrc: String = "",
        @SerializedName("deptName")
        var deptName: String = "",
        @SerializedName("dutyName")
        var dutyName: Any = "",
        @SerializedName("roleName")
        var roleName: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("partnerName")
        var partnerName: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("chooseProjectName")
        var chooseProjectName: String = "",
        @SerializedName("chooseProjectId")
        var chooseProjectId: String = "",
        @SerializedName("operateList")
        var operateList: Any = "",
        @SerializedName("projectId")
        var projectId: Any = "",
        @SerializedName("staffEmail")
        var staffEmail: Any = "",
        @SerializedName("idCard")
        var idCard: String = "",
        @SerializedName("address")
        var address: String = "",
        @SerializedName("skin")
        var skin: Any = "",
        @SerializedName("nickname")
        var nickname: String = ""
    ) : Serializable

}
