package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * The houses bound to the current user.
 */
data class MineHouseList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Response metadata; respCode 0 means success and respMsg carries the server's message.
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
     * Data is a data class, so equals and hashCode cover every field, isDefault included; once
     * isDefault is changed in place, an earlier copy no longer equals it. data defaults to an
     * empty list when the field is absent.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf()
    ) {
        /**
         * One bound house; isDefault is "Y" for the default house, and is var so a default change
         * can update it in place.
         */
        data class Data(
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("houseUserId")
            var houseUserId: String = "",
            @SerializedName("houseFullName")
            var houseFullName: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("role")
            var role: String = "",
            @SerializedName("roleName")
            var roleName: String = "",
            @SerializedName("isDefault")
            var isDefault: String = "",
            @SerializedName("deliverFlag")
            var deliverFlag: String = ""
        )
    }
}
