/*
 * Holds one record that Gson reads from or writes to JSON, with each property tied to its JSON key
 * by SerializedName, so properties can be renamed without changing the JSON.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these defaults. The Any-typed fields accept any JSON value, so
 * callers must check its runtime type.
 */
data class Child(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("icon")
    var icon: Any = Any(),
    @SerializedName("text")
    var text: Any = Any(),
    @SerializedName("state")
    var state: Any = Any(),
    @SerializedName("open")
    var open: Boolean = false,
    @SerializedName("workbillcategoryId")
    var workbillcategoryId: String = "",
    @SerializedName("parentWorkbillcategoryId")
    var parentWorkbillcategoryId: String = "",
    @SerializedName("partnerId")
    var partnerId: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("code")
    var code: Any = Any(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("stateFlag")
    var stateFlag: Any = Any(),
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("createStaffId")
    var createStaffId: String = "",
    @SerializedName("modifyTime")
    var modifyTime: String = "",
    @SerializedName("modifyStaffId")
    var modifyStaffId: String = "",
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("parentId")
    var parentId: Int = 0
)
