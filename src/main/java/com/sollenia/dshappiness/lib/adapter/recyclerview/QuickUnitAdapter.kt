/*
 * Lists units for choosing a house through BaseQuickAdapter, inflating the given layout for each
 * row; that layout must contain tv_name.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.UnitList

class QuickUnitAdapter(layoutResId: Int, data: List<UnitList.Body.Data>) : BaseQuickAdapter<UnitList.Body.Data, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: UnitList.Body.Data) {
        // Each row shows the unit name.
        helper.setText(R.id.tv_name, item.name)
    }

}
