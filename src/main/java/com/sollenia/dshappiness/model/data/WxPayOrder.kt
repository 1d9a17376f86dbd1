/*
 * Holds a JSON payment-order reply for Gson, split into a Head of request metadata and a Body of
 * payment fields. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and keys absent from the JSON keep those defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class WxPayOrder(@SerializedName("head") var head: Head = Head(),
                      @SerializedName("body") var body: Body = Body()) {

    /**
     * Head's times are Long but usedTime is Int. usedCached is typed Any, so Gson fills it with
     * whatever generic value the JSON holds.
     */
    data class Head(@SerializedName("transactionId") var transactionId: String = "",
                    @SerializedName("cloudSessionId") var cloudSessionId: String = "",
                    @SerializedName("cloudUserId") var cloudUserId: String = "",
                    @SerializedName("requestTime") var requestTime: Long =0L,
                    @SerializedName("respTime") var respTime: Long = 0L,
                    @SerializedName("usedTime") var usedTime: Int = 0,
                    @SerializedName("respCode") var respCode: Int = 0,
                    @SerializedName("respMsg") var respMsg: String = "",
                    @SerializedName("usedCached") var usedCached: Any = Any())

    /**
     * Body keeps timestamp as a String, unlike Head's Long times. A missing key stays an empty
     * string, not null.
     */
    data class Body(@SerializedName("appid") var appid: String = "",
                    @SerializedName("partnerid") var partnerid: String = "",
                    @SerializedName("tradeType") var tradeType: String = "",
                    @SerializedName("prepayid") var prepayid: String = "",
                    @SerializedName("noncestr") var noncestr: String = "",
                    @SerializedName("timestamp") var timestamp: String = "",
                    @SerializedName("sign") var sign: String = "")
}
