/*
 * Supplies area names to an AdapterView, one styled TextView per ChildArea. Rows are inflated once
 * and reused through an ItemViewTag stored in the view's tag. Each getView call sets the name and
 * picks the blue or grey background from the item's show flag.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.ChildArea

class AreaGridAdapter(mContext: Context, nameList: List<ChildArea>) : BaseAdapter() {
    val context = mContext
    private var mNameList = nameList
    private val mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(mContext)
    }

    override fun getCount(): Int {
        return mNameList.size
    }

    override fun getItem(position: Int): Any {
        return mNameList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var tag: ItemViewTag?
        var convertView = convertView

        // A new row is inflated with a null parent, so the item root's layout params are not
        // applied. Recycled rows reuse the stored tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gridview_order_list_item, null)
            tag = ItemViewTag(convertView!!.findViewById(R.id.tv_name) as TextView)
            convertView!!.tag = tag
        } else {
            tag = convertView.tag as ItemViewTag
        }

        if (mNameList[position].show) {
            tag.mName!!.setBackground(context.resources.getDrawable(R.drawable.shanp_order_blue_type))
        } else {
            tag.mName!!.setBackground(context.resources.getDrawable(R.drawable.shanp_order_grey_type))
        }
        tag.mName!!.text = mNameList[position].name

        return convertView
    }

    open inner class ItemViewTag(var mName: TextView) {
    }
}
