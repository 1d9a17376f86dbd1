/*
 * Lists door keys, with convert writing each key's lock name and its pid into two text views of
 * the row.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.DoorKey

class QuickDoorKeyAdapter(layoutResId: Int, data: List<DoorKey.Body.Key>) : BaseQuickAdapter<DoorKey.Body.Key, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: DoorKey.Body.Key) {
        helper.setText(R.id.tv_key_name, item.lockName)
        // The pid value is shown as it is, with no lookup of a project name.
        helper.setText(R.id.tv_project, item.pid)
    }

}
