/*
 * Pairs a body and a head into one request, which Gson maps to the JSON keys named by
 * SerializedName.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestWxOrder (
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {

    /**
     * Each field is a string with a non-empty default, so a bare Body() sends those values unless
     * they are set.
     */
    data class Body (
            @SerializedName("feeFen")
            var feeFen: String = "1",
            @SerializedName("goodsDesc")
            var goodsDesc: String = "商品描述",
            @SerializedName("ip")
            var ip: String = "203.0.113.10",
            @SerializedName("projectId")
            var projectId: String = "1",
            @SerializedName("useSandbox")
            var useSandbox: String = "true"
    )
}
