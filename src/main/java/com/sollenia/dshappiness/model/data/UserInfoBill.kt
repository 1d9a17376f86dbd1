/*
 * Models a bill response as Gson-mapped data classes: a head carrying request and response
 * metadata, and a body holding a total fee plus one fee breakdown per cycle. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor that Gson can use,
 * and any key missing from the JSON keeps its default.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class UserInfoBill(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * The usedCached field is typed Any, so Gson fills it with whatever JSON shape arrives, such
     * as a map, number or string.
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
     * Fees stay strings exactly as received, and list is empty when its key is absent.
     */
    data class Body(
        @SerializedName("totalFee")
        var totalFee: String = "",
        @SerializedName("list")
        var list: List<Item4> = listOf()
    ) {
        /**
         * One row per cycle, with a separate fee string for each charge category.
         */
        data class Item4(
            @SerializedName("cycle")
            var cycle: String = "",
            @SerializedName("propertyFee")
            var propertyFee: String = "",
            @SerializedName("waterFee")
            var waterFee: String = "",
            @SerializedName("powerFee")
            var powerFee: String = "",
            @SerializedName("gasFee")
            var gasFee: String = "",
            @SerializedName("garbageFee")
            var garbageFee: String = "",
            @SerializedName("parkFee")
            var parkFee: String = "",
            @SerializedName("sunFee")
            var sunFee: String = ""
        )
    }
}
