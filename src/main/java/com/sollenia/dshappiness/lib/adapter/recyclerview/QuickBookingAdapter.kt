/*
 * Shows booking time options: BaseQuickAdapter inflates the given row layout and calls convert per
 * row, which puts each option's timeMsg into tv_name.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.BookingTime

class QuickBookingAdapter(layoutResId: Int, data: List<BookingTime.Body>) : BaseQuickAdapter<BookingTime.Body, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: BookingTime.Body) {
        helper.setText(R.id.tv_name, item.timeMsg)
    }

}
