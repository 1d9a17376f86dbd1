/*
 * Gson model of a JSON reply split into a "head" of request and response metadata and a "body" of
 * string entries. Every property has a default, so Kotlin generates a no-argument constructor and
 * keys missing from the JSON keep those defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class MineCenterUrl(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
) {
    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON value arrives, such as a map,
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
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
    )

    /**
     * Each absent key stays an empty string.
     */
    data class Body(
        @SerializedName("invitationLog")
        var invitationLog: String = "",
        @SerializedName("myProject")
        var myProject: String = "",
        @SerializedName("myEvaluate")
        var myEvaluate: String = "",
        @SerializedName("loginAgreement")
        var loginAgreement: String = "",
        @SerializedName("toMtcrmStaffPageWorkbillList")
        var toMtcrmStaffPageWorkbillList: String = "",
    )
}
