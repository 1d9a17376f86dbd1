/*
 * Models one paged list of community activities as Gson-bound Kotlin data classes. The top-level
 * result holds a Head of request metadata, a Body of paging fields and a success flag. Body
 * carries the current page's records as a list of Data, and each Data nests its linked projects
 * and staff as lists of small value classes. Gson fills every property by reflection from the key
 * named in its SerializedName annotation, so renaming a Kotlin property does not change which JSON
 * key it binds to. No method here transforms values, so callers read each field exactly as it was
 * sent. Every class implements Serializable, so a whole tree or a single Data can be written to an
 * object stream.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson does not run Kotlin's constructor null checks when it builds these objects. A key missing
 * from the JSON therefore leaves the matching non-null property null, and the failure shows up
 * only when that property is first read. The properties are var, so they can be reassigned after
 * parsing. Data class equality, hashCode and copy cover only the three constructor properties, and
 * they recurse into Head and Body. Serializing this object succeeds only if every nested value
 * reached is itself Serializable, including whatever Gson stored in the Any fields.
 */
data class CommunityActivityList(
        @SerializedName("head")
    var head: Head,
        @SerializedName("body")
    var body: Body,
        @SerializedName("success")
    var success: Boolean
):Serializable

{
    // Serializable like the outer CommunityActivityList, so a whole response object can be
    // serialized.
    data class Head(
            @SerializedName("transactionId")
    var transactionId: String,
            @SerializedName("cloudSessionId")
    var cloudSessionId: String,
            @SerializedName("cloudUserId")
    var cloudUserId: String,
            @SerializedName("usedCached")
    var usedCached: Any,
            @SerializedName("requestTime")
    var requestTime: Long,
            @SerializedName("respTime")
    var respTime: Long,
            @SerializedName("usedTime")
    var usedTime: Int,
            @SerializedName("respCode")
    var respCode: Int,
            @SerializedName("respMsg")
    var respMsg: String
    ):Serializable


    // The data list holds only the records of the current page. recordsTotal, total, pages and the
    // navigate fields describe where that page sits within the full result. None of these numbers
    // is computed here; they are taken exactly as sent, so whether pageNum, pageSize and the size
    // of data agree depends entirely on the server. draw is typed Any, so it accepts whatever JSON
    // value arrives: Gson stores a number there as a Double and a string as a String. An empty
    // page gives an empty list only if the server sends an empty array; a missing key leaves data
    // null.
    data class Body(
            @SerializedName("data")
    var data: List<Data>,
            @SerializedName("draw")
    var draw: Any,
            @SerializedName("recordsTotal")
    var recordsTotal: Int,
            @SerializedName("recordsFiltered")
    var recordsFiltered: Int,
            @SerializedName("pageNum")
    var pageNum: Int,
            @SerializedName("pageSize")
    var pageSize: Int,
            @SerializedName("size")
    var size: Int,
            @SerializedName("startRow")
    var startRow: Int,
            @SerializedName("endRow")
    var endRow: Int,
            @SerializedName("total")
    var total: Int,
            @SerializedName("pages")
    var pages: Int,
            @SerializedName("prePage")
    var prePage: Int,
            @SerializedName("nextPage")
    var nextPage: Int,
            @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean,
            @SerializedName("hasNextPage")
    var hasNextPage: Boolean,
            @SerializedName("navigatePages")
    var navigatePages: Int,
            @SerializedName("navigatepageNums")
    var navigatepageNums: List<Int>,
            @SerializedName("navigateFirstPage")
    var navigateFirstPage: Int,
            @SerializedName("navigateLastPage")
    var navigateLastPage: Int,
            @SerializedName("firstPage")
    var firstPage: Boolean,
            @SerializedName("lastPage")
    var lastPage: Boolean
    ):Serializable


    {
        // Several counters and flags, such as joinNum, commentCount, praiseCount, praiseFlag and
        // topFlag, are typed String. Any numeric use therefore needs parsing by the caller, and
        // that parsing fails on an empty or non-numeric value. Fields typed Any, such as cityId,
        // startTime and richTextContent, receive Gson's generic form: a Double for numbers, a
        // String, a Boolean, a List, a map for objects, or null. Gson fills the List fields with
        // ArrayList instances, so Data stays Serializable as long as each element is.
        data class Data(
                @SerializedName("activityId")
    var activityId: String,
                @SerializedName("partnerId")
    var partnerId: String,
                @SerializedName("projectId")
    var projectId: String,
                @SerializedName("projectName")
    var projectName: String,
                @SerializedName("projectCity")
    var projectCity: String,
                @SerializedName("title")
    var title: String,
                @SerializedName("activityScope")
    var activityScope: String,
                @SerializedName("introduce")
    var introduce: String,
                @SerializedName("bannerId")
    var bannerId: String,
                @SerializedName("bannerName")
    var bannerName: String,
                @SerializedName("bannerUrl")
    var bannerUrl: String,
                @SerializedName("activityType")
    var activityType: String,
                @SerializedName("activityTypeName")
    var activityTypeName: String,
                @SerializedName("provinceId")
    var provinceId: String,
                @SerializedName("cityId")
    var cityId: Any,
                @SerializedName("areaId")
    var areaId: Any,
                @SerializedName("address")
    var address: String,
                @SerializedName("relationId")
    var relationId: Any,
                @SerializedName("relationName")
    var relationName: Any,
                @SerializedName("url")
    var url: String,
                @SerializedName("richTextId")
    var richTextId: String,
                @SerializedName("richTextContent")
    var richTextContent: Any,
                @SerializedName("topFlag")
    var topFlag: String,
                @SerializedName("sort")
    var sort: String,
                @SerializedName("adSort")
    var adSort: String,
                @SerializedName("projectIds")
    var projectIds: List<String>,
                @SerializedName("projectNames")
    var projectNames: List<String>,
                @SerializedName("projectInfoVos")
    var projectInfoVos: List<ProjectInfoVo>,
                @SerializedName("rule")
    var rule: String,
                @SerializedName("joinNum")
    var joinNum: String,
                @SerializedName("status")
    var status: String,
                @SerializedName("statusName")
    var statusName: String,
                @SerializedName("startTime")
    var startTime: Any,
                @SerializedName("endTime")
    var endTime: String,
                @SerializedName("enrollStartTime")
    var enrollStartTime: Any,
                @SerializedName("enrollEndTime")
    var enrollEndTime: Any,
                @SerializedName("checkTime")
    var checkTime: String,
                @SerializedName("commentCount")
    var commentCount: String,
                @SerializedName("praiseCount")
    var praiseCount: String,
                @SerializedName("readCount")
    var readCount: String,
                @SerializedName("praiseFlag")
    var praiseFlag: String,
                @SerializedName("state")
    var state: String,
                @SerializedName("createTime")
    var createTime: String,
                @SerializedName("createStaffId")
    var createStaffId: String,
                @SerializedName("createStaffName")
    var createStaffName: String,
                @SerializedName("createStaffRoleName")
    var createStaffRoleName: String,
                @SerializedName("createStaffHeadUrl")
    var createStaffHeadUrl: String,
                @SerializedName("modifyTime")
    var modifyTime: String,
                @SerializedName("modifyStaffId")
    var modifyStaffId: String,
                @SerializedName("modifyStaffName")
    var modifyStaffName: String,
                @SerializedName("modifyStaffRoleName")
    var modifyStaffRoleName: String,
                @SerializedName("modifyStaffHeadUrl")
    var modifyStaffHeadUrl: Any,
                @SerializedName("staffUserInfoVos")
    var staffUserInfoVos: List<StaffUserInfoVo>,
                @SerializedName("h5Url")
                var h5Url:String):Serializable  {
            // Serializable like the enclosing Data, so a Data whose projectInfoVos list holds
            // elements can travel through a Bundle or Intent extra.
            data class ProjectInfoVo(
                    @SerializedName("projectId")
                var projectId: String,
                    @SerializedName("projectName")
                var projectName: String
            ):Serializable


            // Serializable as well, so a non-empty staffUserInfoVos list does not break
            // serialization of the owning Data passed between screens.
            data class StaffUserInfoVo(
                    @SerializedName("staffId")
                var staffId: Any,
                    @SerializedName("userId")
                var userId: String,
                    @SerializedName("name")
                var name: String,
                    @SerializedName("headUrl")
                var headUrl: String
            ):Serializable
        }
    }
}
