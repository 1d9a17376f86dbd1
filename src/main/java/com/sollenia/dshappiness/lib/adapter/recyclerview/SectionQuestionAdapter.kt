package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.MyQuestionSection

/**
 * Question types grouped by category: a header row per category, then a row per child type.
 */
class SectionQuestionAdapter(layoutResId: Int, sectionHeadResId: Int, data: List<MyQuestionSection>) :
    BaseSectionQuickAdapter<MyQuestionSection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * Header rows come from sectionHeadResId, which must contain a tv_head view.
     */
    override fun convertHead(helper: BaseViewHolder, item: MyQuestionSection) {
        helper.setText(R.id.tv_head, item.header)
    }

    /**
     * Child rows come from layoutResId, which must contain a tv_name view; t holds the child type.
     */
    override fun convert(helper: BaseViewHolder, item: MyQuestionSection) {
        helper.setText(R.id.tv_name, item.t.name)
    }
}
