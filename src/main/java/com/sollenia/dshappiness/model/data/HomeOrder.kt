/*
 * Models a home order JSON response as a head of request and response metadata plus a body holding
 * a date and name and value string pairs, with Gson mapping each field by its key.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these values.
 */
data class HomeOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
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

    data class Body(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("list")
        var list: List<Item2> = listOf()
    ) {
        /**
         * Both fields are strings, so numeric values arrive unparsed.
         */
        data class Item2(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("value")
            var value: String = ""
        )
    }
}
