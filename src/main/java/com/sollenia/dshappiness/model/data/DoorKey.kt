/*
 * Holds a JSON response that Gson maps by the @SerializedName keys into a head with request
 * metadata and a body with project and key lists. Every nested class is Serializable, so the whole
 * tree can go through Java serialization.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties have defaults, so Kotlin emits a no-arg constructor. JSON missing "head" or
 * "body" then leaves the empty default instances.
 */
data class DoorKey(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) :Serializable{
    /**
     * usedCached is typed Any, so Gson keeps whatever JSON type arrives: a string, a Boolean, a
     * Double for numbers, or a map.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ):Serializable

    /**
     * Both lists default to empty, so iteration needs no null check when the JSON omits them.
     */
    data class Body(
        @SerializedName("projectList")
        var projectList: List<Project> = listOf(),
        @SerializedName("keyList")
        var keyList: List<Key> = listOf()
    ):Serializable{
        data class Project(
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = ""
        ):Serializable

        /**
         * Each key repeats projectId and projectName, so it can be read without a lookup in
         * projectList.
         */
        data class Key(
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("doorKeyId")
            var doorKeyId: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("pid")
            var pid: String = "",
            @SerializedName("lockName")
            var lockName: String = "",
            @SerializedName("departid")
            var departid: String = "",
            @SerializedName("keyId")
            var keyId: String = ""
        ):Serializable
    }
}
