/*
 * Gson reads a JSON reply into a head of request and response metadata and a body naming a file;
 * because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON keep their empty or zero values.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class ImageHead(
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
    )
    /**
     * Both fields stay empty strings when the reply omits them.
     */
    data class Body(
        @SerializedName("absolutePath")
        var absolutePath: String = "",
        @SerializedName("fileName")
        var fileName: String = "",
    )
}
