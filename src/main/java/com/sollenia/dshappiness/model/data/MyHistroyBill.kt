/*
 * Models a JSON bill-history response for Gson as a head of response metadata and a body of years,
 * each holding billing cycles that each hold fee lines. Years and cycles extend
 * AbstractExpandableItem, so they can be expanded to show their children. All three row kinds
 * report an item type, and years and cycles also report a level for ExpandableHistoryItemAdapter.
 * Every parameter has a default, so each field has a value when the JSON leaves it out.
 */
package com.sollenia.dshappiness.model.data

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableHistoryItemAdapter

data class MyHistroyBill(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf()
) {
    data class Body(
        // 年份
        @SerializedName("year")
        var year: String = "",
        // 账单周期
        @SerializedName("cycleList")
        var cycleList: List<Cycle> = listOf()
    ) : AbstractExpandableItem<Body.Cycle>(), MultiItemEntity {
        /**
         * Year rows sit at the adapter's top level; item type 0 marks them among the three row
         * kinds.
         */
        override fun getLevel(): Int = ExpandableHistoryItemAdapter.TYPE_LEVEL_0
        override fun getItemType(): Int = 0

        data class Cycle(
            // 账期
            @SerializedName("cycle")
            var cycle: String = "",
            // 费用合计
            @SerializedName("sumFee")
            var sumFee: String = "",
            // 详细费用
            @SerializedName("feeList")
            var feeList: List<Fee> = listOf()
        ) : AbstractExpandableItem<Body.Cycle.Fee>(),
            MultiItemEntity {
            /**
             * Cycle rows sit one level below years and use item type 1.
             */
            override fun getLevel(): Int = ExpandableHistoryItemAdapter.TYPE_LEVEL_1
            override fun getItemType(): Int = 1

            data class Fee(
                @SerializedName("feeName")
                var feeName: String = "",
                @SerializedName("fee")
                var fee: String = ""
            ) : MultiItemEntity {
                /**
                 * Fee rows are leaves, so they are not expandable and report no level; their item
                 * type reuses the level-2 constant.
                 */
                override fun getItemType(): Int = ExpandableHistoryItemAdapter.TYPE_LEVEL_2
            }
        }
    }

    /**
     * Response metadata: the times are read as Long and the duration and code as Int.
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
}
