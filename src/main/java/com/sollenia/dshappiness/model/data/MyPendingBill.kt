/*
 * Models a pending-bill response that Gson fills in. A Head carries request metadata and the
 * result code, and a Body lists billing Cycles, each with its Fee lines. Cycle and Fee implement
 * the adapter's entity interfaces, so a cycle shows as an expandable top-level row and its fees as
 * second-level rows. Every property has a default, so the classes have a no-argument constructor,
 * and fields missing from the JSON keep those defaults.
 */
package com.sollenia.dshappiness.model.data

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableItemAdapter

data class MyPendingBill(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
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
     * Amounts here and in Cycle and Fee stay strings as received, and nothing here parses or sums
     * them.
     */
    data class Body(
        @SerializedName("houseName")
        var houseName: String = "",
        @SerializedName("custName")
        var custName: String = "",
        @SerializedName("totalFee")
        var totalFee: String = "",
        @SerializedName("cycleList")
        var cycleList: List<Cycle> = emptyList()
    ) {
        /**
         * isSelect is mutable selection state that stays false when the JSON omits it.
         */
        data class Cycle(
            @SerializedName("cycle")
            var cycle: String = "",
            @SerializedName("sumFee")
            var sumFee: String = "",
            @SerializedName("isSelect")
            var isSelect: Boolean = false,
            /**
             * 子item
             */
            @SerializedName("feeList")
            var feeList: List<Fee> = emptyList()
        ) : AbstractExpandableItem<Cycle.Fee>(), MultiItemEntity {
            /**
             * The level puts a cycle at the top of the expandable tree, while Fee reports
             * TYPE_LEVEL_1 as its item type.
             */
            override fun getLevel(): Int = ExpandableItemAdapter.TYPE_LEVEL_0

            override fun getItemType(): Int = 0

            data class Fee(
                @SerializedName("feeName")
                var feeName: String = "",
                @SerializedName("fee")
                var fee: String = ""
            ) : MultiItemEntity {
                override fun getItemType(): Int = ExpandableItemAdapter.TYPE_LEVEL_1
            }
        }
    }
}
