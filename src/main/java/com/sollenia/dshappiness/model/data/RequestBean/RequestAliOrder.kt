package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for an Alipay order; like RequestWxOrder, any field left unset goes out with its default.
 */
data class RequestAliOrder(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * The amount travels as a string. An unset body sends feeFen "1", the default goodsDesc and
     * projectId "1".
     */
    data class Body(
        @SerializedName("feeFen")
        var feeFen: String = "1",
        @SerializedName("goodsDesc")
        var goodsDesc: String = "商品描述",
        @SerializedName("projectId")
        var projectId: String = "1"
    )
}
