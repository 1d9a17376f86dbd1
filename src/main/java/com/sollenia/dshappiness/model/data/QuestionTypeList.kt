/*
 * Maps a JSON reply that Gson parses into a head of request metadata, a success flag and a list of
 * top-level Body entries, each with its own childList of nested Child entries. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor for Gson, and keys
 * missing from the JSON keep these defaults. Gson matches JSON keys by the @SerializedName values,
 * so renaming a property leaves parsing unchanged.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 *   @desc： 问题类型data
 */
data class QuestionTypeList(@SerializedName("head") var head: Head = Head(),
                            @SerializedName("body") var body: List<Body> = listOf(),
                            @SerializedName("success") var success: Boolean = false) {
    /**
     * requestTime and respTime are Long while usedTime and respCode are Int, so a number in those
     * two beyond the Int range cannot be read into them. usedCached is typed Any, so its runtime
     * type follows the JSON value Gson reads (map, list, string, number or boolean), and readers
     * must check the type first.
     */
    data class Head(@SerializedName("transactionId") var transactionId: String = "",
                    @SerializedName("cloudSessionId") var cloudSessionId: String = "",
                    @SerializedName("cloudUserId") var cloudUserId: String = "",
                    @SerializedName("usedCached") var usedCached: Any = Any(),
                    @SerializedName("requestTime") var requestTime: Long = 0,
                    @SerializedName("respTime") var respTime: Long = 0,
                    @SerializedName("usedTime") var usedTime: Int = 0,
                    @SerializedName("respCode") var respCode: Int = 0,
                    @SerializedName("respMsg") var respMsg: String = "")

    /**
     * icon, text, state, code and stateFlag are typed Any, so a JSON number arrives as a Double
     * and a JSON object as a map, while an absent key leaves a bare Any(). childList defaults to
     * an empty list, so a Body with no children can be looped over without a null check.
     */
    data class Body(@SerializedName("id") var id: Int = 0,
                    @SerializedName("icon") var icon: Any = Any(),
                    @SerializedName("text") var text: Any = Any(),
                    @SerializedName("state") var state: Any = Any(),
                    @SerializedName("open") var open: Boolean = false,
                    @SerializedName("workbillcategoryId") var workbillcategoryId: String = "",
                    @SerializedName("parentWorkbillcategoryId") var parentWorkbillcategoryId: String = "",
                    @SerializedName("partnerId") var partnerId: String = "",
                    @SerializedName("type") var type: String = "",
                    @SerializedName("code") var code: Any = Any(),
                    @SerializedName("name") var name: String = "",
                    @SerializedName("stateFlag") var stateFlag: Any = Any(),
                    @SerializedName("createTime") var createTime: String = "",
                    @SerializedName("createStaffId") var createStaffId: String = "",
                    @SerializedName("modifyTime") var modifyTime: String = "",
                    @SerializedName("modifyStaffId") var modifyStaffId: String = "",
                    @SerializedName("childList") var childList: List<Child> = listOf(),
                    @SerializedName("show") var show: Boolean = false,
                    @SerializedName("parentId") var parentId: Int = 0) {
        // Carries the same fields as Body plus gridShow. Its childList is mutable, so entries can
        // be added or removed after parsing, and it holds a different class, so Body.Child objects
        // cannot be placed in it directly.
        data class Child(@SerializedName("id") var id: Int = 0,
                         @SerializedName("icon") var icon: Any = Any(),
                         @SerializedName("text") var text: Any = Any(),
                         @SerializedName("state") var state: Any = Any(),
                         @SerializedName("open") var open: Boolean = false,
                         @SerializedName("workbillcategoryId") var workbillcategoryId: String = "",
                         @SerializedName("parentWorkbillcategoryId") var parentWorkbillcategoryId: String = "",
                         @SerializedName("partnerId") var partnerId: String = "",
                         @SerializedName("type") var type: String = "",
                         @SerializedName("code") var code: Any = Any(),
                         @SerializedName("name") var name: String = "",
                         @SerializedName("stateFlag") var stateFlag: Any = Any(),
                         @SerializedName("createTime") var createTime: String = "",
                         @SerializedName("createStaffId") var createStaffId: String = "",
                         @SerializedName("modifyTime") var modifyTime: String = "",
                         @SerializedName("modifyStaffId") var modifyStaffId: String = "",
                         @SerializedName("show") var show: Boolean = false,
                         @SerializedName("gridShow") var gridShow: Boolean = false,
                         // elements are the top-level Child class of this package, not this nested one
                         @SerializedName("childList") var childList: MutableList<com.sollenia.dshappiness.model.data.Child> = mutableListOf(),
                         @SerializedName("parentId") var parentId: Int = 0)
    }
}
