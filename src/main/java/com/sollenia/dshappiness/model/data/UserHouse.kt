/*
 * Models a JSON payload read and written with Gson: an outer object with a "head" part holding
 * request and response metadata, and a "body" part holding one house record with the user's role
 * in it. Each field's JSON key is fixed by its SerializedName annotation.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor; Gson can then build an
 * instance, and keys absent from the JSON keep these defaults instead of null.
 */
data class UserHouse(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body()
) {
    /**
     * Empty strings and zero stand in for absent keys, so an unset field cannot be told apart from
     * one sent as empty or zero.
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
            var respMsg: String = ""
    )

    /**
     * isDefault is held as a String rather than a Boolean, so no boolean conversion happens when
     * it is mapped.
     */
    data class Body(
            @SerializedName("houseUserId")
            var houseUserId: String = "",
            @SerializedName("role")
            var role: String = "",
            @SerializedName("roleName")
            var roleName: String = "",
            @SerializedName("isDefault")
            var isDefault: String = "",
            @SerializedName("houseFullName")
            var houseFullName: String = "",
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("buildingId")
            var buildingId: String = "",
            @SerializedName("unitId")
            var unitId: String = ""
    )
}
