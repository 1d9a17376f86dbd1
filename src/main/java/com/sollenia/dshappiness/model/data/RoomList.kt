/*
 * Holds the parsed JSON of a room-list response for Gson. A Head carries request timing and
 * response status, and a Body carries one page of Data records plus the paging counters sent with
 * them. No code here reads, checks or computes any value: each field is filled only from the JSON
 * key named in its @SerializedName. Renaming a Kotlin property therefore leaves parsing intact,
 * but editing an annotation string breaks the mapping. Because every constructor parameter has a
 * default, Kotlin emits a no-argument constructor, which lets Gson build instances and leave
 * absent keys at their defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Top-level response object. head and body default to empty instances, so JSON lacking either key
 * still yields non-null nested objects.
 */
data class RoomList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Response envelope metadata. Fields typed Any take whatever JSON value arrives, and Gson's
     * Object adapter turns numbers into Double, objects into maps and arrays into lists. Callers
     * must therefore check the runtime type of usedCached before using it.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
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
     * One page of results. data holds the rows, while the remaining counters and flags are stored
     * exactly as received; nothing here keeps them consistent with data.size or with each other.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("draw")
        var draw: Any = Any(),
        @SerializedName("recordsTotal")
        var recordsTotal: Int = 0,
        @SerializedName("recordsFiltered")
        var recordsFiltered: Int = 0,
        @SerializedName("pageNum")
        var pageNum: Int = 0,
        @SerializedName("pageSize")
        var pageSize: Int = 0,
        @SerializedName("size")
        var size: Int = 0,
        @SerializedName("startRow")
        var startRow: Int = 0,
        @SerializedName("endRow")
        var endRow: Int = 0,
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("pages")
        var pages: Int = 0,
        @SerializedName("prePage")
        var prePage: Int = 0,
        @SerializedName("nextPage")
        var nextPage: Int = 0,
        @SerializedName("hasPreviousPage")
        var hasPreviousPage: Boolean = false,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean = false,
        @SerializedName("navigatePages")
        var navigatePages: Int = 0,
        @SerializedName("navigatepageNums")
        var navigatepageNums: List<Int> = listOf(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int = 0,
        @SerializedName("firstPage")
        var firstPage: Boolean = false,
        @SerializedName("lastPage")
        var lastPage: Boolean = false
    ) {
        // A single house record. Areas, floor and codes are kept as strings rather than numbers,
        // so any arithmetic needs parsing first. publicArea, gardenArea and the other Any fields
        // follow the same runtime-type rule as in Head.
        data class Data(
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("houseFullName")
            var houseFullName: String = "",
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
            @SerializedName("houseName")
            var houseName: String = "",
            @SerializedName("ownerNames")
            var ownerNames: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("parkingCode")
            var parkingCode: String = "",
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
            var splitMergeFlag: Any = Any()
        )
    }
}
