/*
 * Holds the Gson-parsed form of a JSON response that lists area types, matched to keys through
 * SerializedName. The root carries a response header, a list of top-level entries and a success
 * flag. Each entry nests a list of Child, and each Child nests a list of ChildArea, giving three
 * levels. Every property has a default, so Kotlin emits a no-argument constructor that Gson can
 * use, and keys missing from the JSON keep those defaults rather than becoming null.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * success and head.respCode arrive as separate fields, and nothing here checks that they agree; a
 * missing body key leaves an empty list.
 */
data class AreaTypeList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * usedCached is typed Any, so Gson stores whatever JSON type arrives (Boolean, Double, String
     * or map), and the Any() default is a bare object that equals nothing else.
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
     * icon, text, state and sort are also Any, so callers must check the runtime type first; a
     * JSON number such as 3 arrives as the Double 3.0.
     */
    data class Body(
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
        @SerializedName("placeTypeId")
        var placeTypeId: String = "",
        @SerializedName("parentPlaceTypeId")
        var parentPlaceTypeId: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("sort")
        var sort: Any = Any(),
        @SerializedName("stateFlag")
        var stateFlag: String = "",
        @SerializedName("childList")
        var childList: List<Child> = listOf(),
        @SerializedName("show")
        var show: Boolean = false,
        @SerializedName("parentId")
        var parentId: Int = 0
    ) {
        // Has the same keys as Body plus gridShow.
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
            @SerializedName("placeTypeId")
            var placeTypeId: String = "",
            @SerializedName("parentPlaceTypeId")
            var parentPlaceTypeId: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("sort")
            var sort: Any = Any(),
            @SerializedName("stateFlag")
            var stateFlag: String = "",
            @SerializedName("childList")
            var childList: List<ChildArea> = arrayListOf(),
            @SerializedName("show")
            var show: Boolean = false,
            @SerializedName("gridShow")
            var gridShow: Boolean = false,
            @SerializedName("parentId")
            var parentId: Int = 0
        )
    }
}
