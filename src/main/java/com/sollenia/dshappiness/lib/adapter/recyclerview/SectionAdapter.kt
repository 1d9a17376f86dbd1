package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.MySection

/**
 * Projects grouped by city: a header row per city name, then a row per project name.
 */
class SectionAdapter(layoutResId: Int, sectionHeadResId: Int, data: List<MySection>) :
    BaseSectionQuickAdapter<MySection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * Header rows come from sectionHeadResId, which must contain a tv_head view.
     */
    override fun convertHead(helper: BaseViewHolder, item: MySection) {
        helper.setText(R.id.tv_head, item.header)
    }

    /**
     * Project rows come from layoutResId, which must contain a tv_name view.
     */
    override fun convert(helper: BaseViewHolder, item: MySection) {
        helper.setText(R.id.tv_name, item.t.name)
    }
}
