/*
 * Shows a three-level expandable bill history: year rows, billing-cycle rows with a total, and fee
 * rows with a name and amount. Each item's type must be one of the TYPE_LEVEL constants, which
 * choose both the row layout and the class the item is cast to in convert. Tapping a cycle row
 * expands or collapses its fees through the base adapter.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.view.View

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.MyHistroyBill

class ExpandableHistoryItemAdapter(data: MutableList<out MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_history_bill_lv0)
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_history_bill_lv1)
        addItemType(TYPE_LEVEL_2, R.layout.item_expandable_history_bill_lv2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The cast in each branch throws if an item's type does not match its class.
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val year = item as MyHistroyBill.Body
                holder.setText(R.id.tv_name, year.year)
            }
            TYPE_LEVEL_1 -> {
                val cycle = item as MyHistroyBill.Body.Cycle
                holder.setText(R.id.tv_name, cycle.cycle)
                        .setText(R.id.tv_fee, cycle.sumFee)
                holder.apply {
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The position is read at tap time because expanding rows above shifts
                            // this one; after an earlier cycle expands with three fees, a cycle
                            // bound at 2 sits at 5.
                            var pos = adapterPosition
                            // An expanded cycle collapses and a collapsed one expands, so each tap
                            // toggles it.
                            if (cycle.isExpanded) {

                                collapse(pos)
                            } else {

                                expand(pos)

                            }

                        }

                    })
                }

            }
            TYPE_LEVEL_2 -> {
                val fee = item as MyHistroyBill.Body.Cycle.Fee
                holder.setText(R.id.tv_name, fee.feeName)
                        .setText(R.id.tv_fee, fee.fee)
            }
        }
    }

    companion object {
        val TYPE_LEVEL_0 = 0
        val TYPE_LEVEL_1 = 1
        val TYPE_LEVEL_2 = 2
    }
}
