/*
 * Holds the parsed JSON reply to an app-version request: a head with request and response
 * metadata, a body with version and download details, and a success flag. Gson fills each field
 * from the key named in its SerializedName annotation. Since every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so keys missing from the JSON keep
 * their defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class Appversion(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * The Any-typed usedCached receives whatever Gson builds for an untyped value, such as a map,
     * list, string, number or boolean.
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

    /**
     * versionId and minVersionId are plain strings, so comparing them as versions needs parsing
     * first. In the Any-typed fields, such as createTime, a JSON number arrives as a Double.
     */
    data class Body(
        @SerializedName("appVersionId")
        var appVersionId: String = "",
        @SerializedName("versionId")
        var versionId: String = "",
        @SerializedName("minVersionId")
        var minVersionId: String = "",
        @SerializedName("downloadUrl")
        var downloadUrl: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("summary")
        var summary: String = "",
        @SerializedName("channel")
        var channel: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("suffix")
        var suffix: String = "",
        @SerializedName("sign")
        var sign: String = "",
        @SerializedName("createTime")
        var createTime: Any = Any(),
        @SerializedName("state")
        var state: String = "",
        @SerializedName("fileId")
        var fileId: String = "",
        @SerializedName("createStaffId")
        var createStaffId: Any = Any(),
        @SerializedName("modifyTime")
        var modifyTime: Any = Any(),
        @SerializedName("modifyStaffId")
        var modifyStaffId: Any = Any(),
        @SerializedName("fileName")
        var fileName: Any = Any()
    )
}
