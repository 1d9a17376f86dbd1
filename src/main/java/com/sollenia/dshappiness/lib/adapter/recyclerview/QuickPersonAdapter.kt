/*
 * Lists people tied to a room, writing each entry's custName into the row's tv_name view when
 * BaseQuickAdapter binds that row.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.RoomPerso

class QuickPersonAdapter(layoutResId: Int, data: List<RoomPerso.Body>) : BaseQuickAdapter<RoomPerso.Body, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: RoomPerso.Body) {
        helper.setText(R.id.tv_name, item.custName)
    }

}
