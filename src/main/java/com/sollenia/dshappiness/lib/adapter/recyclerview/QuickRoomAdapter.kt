package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.RoomList

/**
 * Lists RoomList rooms; the given row layout must contain a tv_name view.
 */
class QuickRoomAdapter(layoutResId: Int, data: List<RoomList.Body.Data>) : BaseQuickAdapter<RoomList.Body.Data, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: RoomList.Body.Data) {
        // Rows show the house code, the same label the callers put in the room field.
        helper.setText(R.id.tv_name, item.houseCode)
    }

}
