/*
 * Feeds a list of Child items to an AdapterView such as a GridView, showing each name in a text
 * cell. Cells are reused through a tag that holds their TextView, and each Child's show flag picks
 * between a blue and a grey background drawable.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.Child

class GridAdapter (mContext: Context,nameList:List<Child>) : BaseAdapter() {


    /**
     * Set once from the constructor argument and never reassigned, so the !! reads below cannot
     * throw.
     */
    private var mNameList: List<Child>? = null
    val context=mContext
    private val mInflater: LayoutInflater


    init {
        mNameList = nameList
        mInflater = LayoutInflater.from(mContext)

    }

    override fun getCount(): Int {
        return this.mNameList!!.size
    }

    override fun getItem(position: Int): Any {
        return mNameList!![position]
    }

    /**
     * 获取itemId
     */
    override fun getItemId(position: Int): Long {
        // Row ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position.toLong()
    }

    /**
     * 获取适配器视图
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val tag: ItemViewTag
        // A fresh view stores its TextView in a tag, and a recycled view reuses that tag instead
        // of searching again.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.gridview_order_list_item, null)
            tag = ItemViewTag(view.findViewById(R.id.tv_name))
            view.tag = tag
        } else {
            view = convertView
            tag = view.tag as ItemViewTag
        }
        // The background is set in both branches, so a recycled cell never keeps the previous
        // item's colour.
        if(mNameList!![position].show){
            tag.mName.background=context.resources.getDrawable(R.drawable.shanp_order_blue_type)
        }else{
            tag.mName.background=context.resources.getDrawable(R.drawable.shanp_order_grey_type)
        }

        tag.mName.text = mNameList!![position].name
        return view
    }

    /**
     * 存放列表项控件句柄
     */
    open inner class ItemViewTag(var mName: TextView)

}
