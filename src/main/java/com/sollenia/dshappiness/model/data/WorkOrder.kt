/*
 * Holds a work order response as Gson reads it: a Head with the call's transaction and response
 * metadata, and a Body with the order's own fields. Each JSON key is bound to a property through
 * SerializedName. Every property has a default, so Kotlin emits a no-argument constructor, and
 * keys missing from the JSON keep those defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to empty instances, so head and body are set even on a plain construction.
 */
data class WorkOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Values are stored as received: nothing here checks respCode or derives usedTime from
     * requestTime and respTime.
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
     * Fields typed Any accept whatever JSON shape arrives. Under Gson's plain Object handling, a
     * number comes back as Double and a JSON object as a map. Callers must check the runtime type
     * before using these fields, and must not rely on the empty defaults.
     */
    data class Body(
        @SerializedName("workbillId")
        var workbillId: String = "",
        @SerializedName("sourceWorkbillId")
        var sourceWorkbillId: Any = Any(),
        @SerializedName("workbillcategoryId")
        var workbillcategoryId: String = "",
        @SerializedName("weborder")
        var weborder: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("type")
        var type: Any = Any(),
        @SerializedName("linkPhone")
        var linkPhone: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("houseId")
        var houseId: Any = Any(),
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
        var createTime: Any = Any(),
        @SerializedName("amount")
        var amount: Any = Any(),
        @SerializedName("payStatus")
        var payStatus: Any = Any(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("comment")
        var comment: Any = Any(),
        @SerializedName("commentTime")
        var commentTime: Any = Any(),
        @SerializedName("workInstanceId")
        var workInstanceId: Any = Any(),
        @SerializedName("workflowKey")
        var workflowKey: Any = Any(),
        @SerializedName("fileNames")
        var fileNames: Any = Any()
    )
}
