/*
 * Maps a JSON reply that lists apps onto Kotlin objects through Gson. The top-level AppList splits
 * the reply into a Head of request and response metadata and a Body holding one page of app
 * records plus paging counters. Each property uses @field:SerializedName so Gson matches the JSON
 * key to the backing field. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson can call, and keys absent from the JSON keep those defaults.
 * The classes hold no logic and are only filled and read.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Both parts start as empty instances, so head and body are non-null right after construction,
 * before any JSON is read into them.
 */
data class AppList(

        @field:SerializedName("head")
        var head: Head = Head(),

        @field:SerializedName("body")
        var body: Body = Body()
) {
    /**
     * Holds the list of records with paging numbers taken exactly as sent; nothing here checks
     * that they agree, for example that data.size matches size or that pageNum lies within
     * 1..pages. Fields typed Any, such as draw, take whatever the JSON holds: Gson turns an
     * object, array, string, number or boolean into a map, list, string, number or boolean.
     */
    data class Body(

            @field:SerializedName("data")
            var data: List<Data> = listOf(),

            @field:SerializedName("draw")
            var draw: Any = Any(),

            @field:SerializedName("recordsTotal")
            var recordsTotal: Int = 0,

            @field:SerializedName("recordsFiltered")
            var recordsFiltered: Int = 0,

            @field:SerializedName("pageNum")
            var pageNum: Int = 0,

            @field:SerializedName("pageSize")
            var pageSize: Int = 0,

            @field:SerializedName("size")
            var size: Int = 0,

            @field:SerializedName("startRow")
            var startRow: Int = 0,

            @field:SerializedName("endRow")
            var endRow: Int = 0,

            @field:SerializedName("total")
            var total: Int = 0,

            @field:SerializedName("pages")
            var pages: Int = 0,

            @field:SerializedName("prePage")
            var prePage: Int = 0,

            @field:SerializedName("nextPage")
            var nextPage: Int = 0,

            @field:SerializedName("hasPreviousPage")
            var hasPreviousPage: Boolean = false,

            @field:SerializedName("hasNextPage")
            var hasNextPage: Boolean = false,

            @field:SerializedName("navigatePages")
            var navigatePages: Int = 0,

            @field:SerializedName("navigatepageNums")
            var navigatepageNums: List<Int> = listOf(),

            @field:SerializedName("navigateFirstPage")
            var navigateFirstPage: Int = 0,

            @field:SerializedName("navigateLastPage")
            var navigateLastPage: Int = 0,

            @field:SerializedName("firstPage")
            var firstPage: Boolean = false,

            @field:SerializedName("lastPage")
            var lastPage: Boolean = false
    ) {
        // One app entry, with text fields defaulting to empty strings. createTime, modifyStaffId,
        // modifyTime and authFlag are typed Any, so callers must check the runtime type before
        // using them.
        data class Data(

                @field:SerializedName("appId")
                var appId: String = "",

                @field:SerializedName("appCode")
                var appCode: String = "",

                @field:SerializedName("appName")
                var appName: String = "",

                @field:SerializedName("iconId")
                var iconId: String = "",

                @field:SerializedName("iconSrc")
                var iconSrc: String = "",

                @field:SerializedName("url")
                var url: String = "",

                @field:SerializedName("state")
                var state: String = "",

                @field:SerializedName("createStaffId")
                var createStaffId: String = "",

                @field:SerializedName("createTime")
                var createTime: Any = Any(),

                @field:SerializedName("modifyStaffId")
                var modifyStaffId: Any = Any(),

                @field:SerializedName("modifyTime")
                var modifyTime: Any = Any(),

                @field:SerializedName("authFlag")
                var authFlag: Any = Any(),

                @field:SerializedName("sort")
                var sort: String = ""
        )
    }

    /**
     * Carries envelope values such as respCode and respMsg. Numeric fields default to 0 when the
     * key is missing, so a respCode of 0 can mean either a sent 0 or an absent key.
     */
    data class Head(

            @field:SerializedName("transactionId")
            var transactionId: String = "",

            @field:SerializedName("cloudSessionId")
            var cloudSessionId: String = "",

            @field:SerializedName("cloudUserId")
            var cloudUserId: String = "",

            @field:SerializedName("requestTime")
            var requestTime: Long = 0,

            @field:SerializedName("respTime")
            var respTime: Long = 0,

            @field:SerializedName("usedTime")
            var usedTime: Int = 0,

            @field:SerializedName("respCode")
            var respCode: Int = 0,

            @field:SerializedName("respMsg")
            var respMsg: String = "",

            @field:SerializedName("usedCached")
            var usedCached: Any = Any()
    )
}
