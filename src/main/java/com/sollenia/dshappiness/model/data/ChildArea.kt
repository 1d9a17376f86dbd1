/*
 * Holds one area node read from JSON by Gson through the @SerializedName keys; parentId,
 * parentPlaceTypeId and childList place it within a tree of areas.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any-typed fields (icon, text, state, sort, childList) with whatever JSON shape
 * arrives, such as a map, list, number or string, so readers must cast them.
 */
data class ChildArea(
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
    var childList: Any = Any(),
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("parentId")
    var parentId: Int = 0
)
