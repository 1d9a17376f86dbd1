/*
 * Describes the JSON shape of a paged work-bill history response for Gson. The top-level object
 * holds a head of response metadata and a body with paging counters and a list of records, and
 * each record carries its own list of file entries. Gson builds the outer HistoryOrder and fills
 * the nested Head, Body, Data and FileName objects from the matching JSON keys. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, so any key missing
 * from the JSON keeps its default. The classes hold no logic and share no state, and since every
 * property is var, callers can change a parsed response afterwards.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class HistoryOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Holds one page of records plus the paging counters sent with it, and Gson copies the
     * counters as they arrive without checking them against each other. For example, if total is
     * 45 and pageSize is 20, the server may send pages as 3, but nothing here computes or enforces
     * that. The key navigatepageNums keeps its lowercase "page", so its annotation must not be
     * changed to match the property style of the others.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("draw")
        var draw: String = "",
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
        // One work-bill record from the list. Properties typed Any take whatever JSON value
        // arrives: with an Object target, Gson produces a String, a Double for any number, a
        // Boolean, a list or a map. A numeric amount therefore reads back as a Double and needs a
        // cast before use. A key that is missing leaves a bare Any() instance, which is never null
        // and equals only itself.
        data class Data(
            @SerializedName("workbillId")
            var workbillId: String = "",
            @SerializedName("sourceWorkbillId")
            var sourceWorkbillId: Any = Any(),
            @SerializedName("workbillcategoryId")
            var workbillcategoryId: String = "",
            @SerializedName("workbillcategoryName")
            var workbillcategoryName: String = "",
            @SerializedName("workbillSubCategoryName")
            var workbillSubCategoryName: String = "",
            @SerializedName("weborder")
            var weborder: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("content")
            var content: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("linkPhone")
            var linkPhone: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("scopeRepair")
            var scopeRepair: String = "",
            @SerializedName("fixBeginTime")
            var fixBeginTime: Any = Any(),
            @SerializedName("fixEndTime")
            var fixEndTime: Any = Any(),
            @SerializedName("actualBeginTime")
            var actualBeginTime: Any = Any(),
            @SerializedName("actualEndTime")
            var actualEndTime: Any = Any(),
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("createTimeTxt")
            var createTimeTxt: String = "",
            @SerializedName("superviseStatus")
            var superviseStatus: String = "",
            @SerializedName("amount")
            var amount: Any = Any(),
            @SerializedName("payStatus")
            var payStatus: Any = Any(),
            @SerializedName("status")
            var status: String = "",
            @SerializedName("staffStatusName")
            var staffStatusName: String = "",
            @SerializedName("staffStatusColor")
            var staffStatusColor: String = "",
            @SerializedName("statusName")
            var statusName: Any = Any(),
            @SerializedName("comment")
            var comment: Any = Any(),
            @SerializedName("commentTime")
            var commentTime: Any = Any(),
            @SerializedName("workInstanceId")
            var workInstanceId: Any = Any(),
            @SerializedName("workflowKey")
            var workflowKey: Any = Any(),
            @SerializedName("custName")
            var custName: Any = Any(),
            @SerializedName("fileNames")
            var fileNames: List<FileName> = listOf(),
            @SerializedName("houseName")
            var houseName: Any = Any(),
            @SerializedName("userName")
            var userName: Any = Any(),
            @SerializedName("nickName")
            var nickName: Any = Any(),
            @SerializedName("attchSrc")
            var attchSrc: Any = Any(),
            @SerializedName("typeName")
            var typeName: String = "",
            @SerializedName("sourceConfigName")
            var sourceConfigName: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("userWorkbillStatusImgSrc")
            var userWorkbillStatusImgSrc: String = "",
            @SerializedName("detailsUrl")
            var detailsUrl: String = "",
            @SerializedName("propertyDetailUrl")
            var propertyDetailUrl: String = "",
            @SerializedName("isMtcrmData")
            var isMtcrmData: String = "",
            @SerializedName("parentWorkbillStatus")
            var parentWorkbillStatus: String = "",
            @SerializedName("parentWorkbillStatusName")
            var parentWorkbillStatusName: String = "",
            @SerializedName("timeout")
            var timeout: String = "",
            @SerializedName("timeoutLevel")
            var timeoutLevel: String = "",
            @SerializedName("commentUrl")
            var commentUrl: String = "",
            @SerializedName("commentFlag")
            var commentFlag: String = ""
        ) {
            // A file entry attached to a record, with every id held as Int. createTime is a Long
            // so it can hold values above the Int range. A JSON number with a fractional part
            // fails to parse into any of these fields.
            data class FileName(
                @SerializedName("workbillPicId")
                var workbillPicId: Int = 0,
                @SerializedName("workbillId")
                var workbillId: Int = 0,
                @SerializedName("type")
                var type: Int = 0,
                @SerializedName("fileId")
                var fileId: Int = 0,
                @SerializedName("createTime")
                var createTime: Long = 0
            )
        }
    }

    /**
     * Response metadata for the whole call. respCode and respMsg default to 0 and an empty string,
     * so a reply with no head key cannot be told apart from one whose code is 0. usedCached is
     * typed Any and follows the same Gson rule for Object targets as the record fields.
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
}
