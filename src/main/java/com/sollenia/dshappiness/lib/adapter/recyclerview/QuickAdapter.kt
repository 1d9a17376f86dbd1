/*
 * Lists building entries; BaseQuickAdapter calls convert for each row it binds, which writes that
 * entry's name into the row's tv_name view.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.BuildingList

class QuickAdapter(layoutResId: Int, data: List<BuildingList.Body.Data>) : BaseQuickAdapter<BuildingList.Body.Data, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: BuildingList.Body.Data) {
        helper.setText(R.id.tv_name, item.name)
    }

}
