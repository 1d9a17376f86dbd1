/*
 * Renders a menu of question types where item.show marks the current choice: the chosen row gets
 * the check icon, a white background and dark text, while the rest hide the icon and use other
 * colors; the name is then written in either case.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.QuestionTypeList

class QuickOrderMenuAdapter(layoutResId: Int, data: List<QuestionTypeList.Body>) : BaseQuickAdapter<QuestionTypeList.Body, BaseViewHolder>(layoutResId, data)   {

    override fun convert(helper: BaseViewHolder, item: QuestionTypeList.Body) {
        // Every branch sets all three styles, so reusing a row view cannot carry over the
        // highlight from its previous item.
        if (item.show){
            helper.setVisible(R.id.iv_yes, true)
            helper.setBackgroundColor(R.id.ll_menu, mContext.resources.getColor(R.color.base_white))
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.base_login_black))
        }else{
            helper.setVisible(R.id.iv_yes, false)
            helper.setBackgroundColor(R.id.ll_menu, mContext.resources.getColor(R.color.payment_color))
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.base_home_app_black))
        }
        helper.setText(R.id.tv_name, item.name)

    }

}
