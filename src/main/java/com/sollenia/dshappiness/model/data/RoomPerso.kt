/*
 * Models a JSON response that Gson fills by the SerializedName keys: a Head with request metadata,
 * response code and message, a list of Body records, and a success flag. Every constructor
 * parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and keys missing
 * from the JSON keep these defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class RoomPerso(
    @SerializedName("head") var head: Head = Head(),
    @SerializedName("body") var body: List<Body> = emptyList(),
    @SerializedName("success") var success: Boolean = false
) {
    data class Head(
        @SerializedName("transactionId") var transactionId: String = "",
        @SerializedName("cloudSessionId") var cloudSessionId: String = "",
        @SerializedName("cloudUserId") var cloudUserId: String = "",
        @SerializedName("usedCached") var usedCached: Any = Any(),
        @SerializedName("requestTime") var requestTime: Long = 0,
        @SerializedName("respTime") var respTime: Long = 0,
        @SerializedName("usedTime") var usedTime: Int = 0,
        @SerializedName("respCode") var respCode: Int = 0,
        @SerializedName("respMsg") var respMsg: String = ""
    )

    data class Body(
        @SerializedName("custId") var custId: String = "",
        @SerializedName("houseId") var houseId: String = "",
        @SerializedName("stateName") var stateName: Any = Any(),
        @SerializedName("state") var state: Any = Any(),
        @SerializedName("buildingName") var buildingName: Any = Any(),
        @SerializedName("unitName") var unitName: Any = Any(),
        @SerializedName("partnerId") var partnerId: Any = Any(),
        @SerializedName("projectId") var projectId: Any = Any(),
        @SerializedName("modifyTime") var modifyTime: Any = Any(),
        @SerializedName("custName") var custName: String = "",
        @SerializedName("cardType") var cardType: String = "",
        @SerializedName("cardName") var cardName: Any = Any(),
        @SerializedName("cardNum") var cardNum: String = "",
        @SerializedName("phone") var phone: String = "",
        @SerializedName("phone2") var phone2: Any = Any(),
        @SerializedName("phones") var phones: MutableList<String> = mutableListOf(),
        @SerializedName("projectName") var projectName: Any = Any(),
        @SerializedName("houseName") var houseName: Any = Any(),
        @SerializedName("houseCode") var houseCode: Any = Any(),
        @SerializedName("roleId") var roleId: Any = Any(),
        @SerializedName("roleName") var roleName: String = "",
        @SerializedName("houseCustId") var houseCustId: String = "",
        @SerializedName("buildingId") var buildingId: Any = Any(),
        @SerializedName("unitId") var unitId: Any = Any(),
        @SerializedName("houseFullName") var houseFullName: Any = Any(),
        @SerializedName("operateList") var operateList: Any = Any(),
        @SerializedName("bindHouseList") var bindHouseList: Any = Any()
    )
}
