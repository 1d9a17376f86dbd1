/*
 * Lists the projects from door key data, with convert writing each project's projectName into
 * tv_name for every row the adapter binds.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.DoorKey

class QuickProjectAdapter(layoutResId: Int, data: List<DoorKey.Body.Project>) : BaseQuickAdapter<DoorKey.Body.Project, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: DoorKey.Body.Project) {
        helper.setText(R.id.tv_name, item.projectName)
    }

}
