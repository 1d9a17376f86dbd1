/*
 * Lists pending bills as expandable cycle rows, each with a selection icon, name and total, whose
 * sub-rows show single fees. Selection is not changed here: the icon background follows
 * cycle.isSelect at bind time, and taps on it go to the SubClickListener set through
 * setsubClickListener. A change to isSelect therefore shows only once the row is bound again.
 * Tapping elsewhere on a cycle row expands or collapses it.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.MyPendingBill

class ExpandableItemAdapter (data: MutableList<out MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    private var subClickListener: SubClickListener? = null

    init {
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_bill_lv0)
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_bill_lv1)
    }

    fun setsubClickListener (topicClickListener :SubClickListener){
        subClickListener=topicClickListener
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {

                val cycle = item as MyPendingBill.Body.Cycle
                val img:ImageView = holder.getView(R.id.rb_btn)
                // The background is set in both branches, so a recycled icon never keeps another
                // cycle's state.
                if (cycle.isSelect){
                    img .setBackgroundResource(R.drawable.bill_select_pre)
                }else{
                    img.setBackgroundResource(R.drawable.bill_select_default)
                }
                holder.setText(R.id.tv_name, cycle.cycle)
                        .setText(R.id.tv_fee, cycle.sumFee)

                // With no listener set, taps on the icon do nothing; the icon's own listener also
                // keeps the tap from reaching the row's expand handler.
                img.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (subClickListener!=null){
                            // holder.adapterPosition is read at tap time, so it reflects rows
                            // inserted or removed by expanding earlier cycles.
                            subClickListener!!.OntopicClickListener(img,cycle,holder.adapterPosition)
                        }
                    }

                })

                holder.apply {
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Expanded cycles collapse and collapsed ones expand, at the position
                            // the row holds when tapped.
                            val pos = adapterPosition
                            if (cycle.isExpanded) {
                                collapse(pos)
                            } else {
                                expand(pos)
                            }
                        }

                    })

                }

            }
            TYPE_LEVEL_1 -> {
                val fee = item as MyPendingBill.Body.Cycle.Fee
                holder.setText(R.id.tv_name, fee.feeName)
                        .setText(R.id.tv_fee, fee.fee)
            }
        }

    }
    /**
     * Receives the tapped icon view, its cycle and the cycle's adapter position at the moment of
     * the tap.
     */
    interface SubClickListener{
        fun OntopicClickListener (img:ImageView,cycle: MyPendingBill.Body.Cycle,position :Int )

    }
    companion object  {
        val TYPE_LEVEL_0 = 0
        val TYPE_LEVEL_1 = 1
    }

}
