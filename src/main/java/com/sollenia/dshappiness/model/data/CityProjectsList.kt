/*
 * Gson maps a project-list response onto these nested data classes: one header of transaction,
 * timing and status fields, and a list of city entries that each hold their projects. Every
 * property has a default, so Kotlin generates a no-argument constructor, and any field missing
 * from the JSON keeps its default.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

/**
 * Root of the response, which defaults to an empty header and an empty city list.
 */
data  class CityProjectsList(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: List<Body> = listOf()
) {
    /**
     * The usedCached property is declared as Any, so Gson fills it with a generic value of
     * whatever shape the JSON holds; its default is a bare Any() object.
     */
    data  class Head(
            @SerializedName("transactionId")
            var transactionId: String = "",
            @SerializedName("cloudSessionId")
            var cloudSessionId: String = "",
            @SerializedName("cloudUserId")
            var cloudUserId: String = "",
            @SerializedName("requestTime")
            var requestTime: Long = 0L,
            @SerializedName("respTime")
            var respTime: Long = 0L,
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
     * Each entry pairs a city name with its projects, and every project repeats its own cityName
     * and provinceName.
     */
    data  class Body(
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("projects")
            var projects: List<Project> = listOf()
    ) {
        /**
         * Every field is a String, including flags such as state, deliverFlag and isDefault, so
         * callers must compare them as strings.
         */
        data  class Project(
                @SerializedName("partnerId")
                var partnerId: String = "",
                @SerializedName("projectId")
                var projectId: String = "",
                @SerializedName("code")
                var code: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("partnerName")
                var partnerName: String = "",
                @SerializedName("busTypeName")
                var busTypeName: String = "",
                @SerializedName("statusName")
                var statusName: String = "",
                @SerializedName("provinceName")
                var provinceName: String = "",
                @SerializedName("cityName")
                var cityName: String = "",
                @SerializedName("state")
                var state: String = "",
                @SerializedName("deliverFlag")
                var deliverFlag: String = "",
                @SerializedName("isDefault")
                var isDefault: String = "",
                @SerializedName("stateName")
                var stateName: String = ""
        )
    }
}
