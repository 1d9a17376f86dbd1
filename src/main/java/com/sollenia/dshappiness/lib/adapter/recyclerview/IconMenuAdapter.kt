/*
 * Fills PowerMenu rows for StatusList.Body items, putting each item's parentWorkbillStatusName
 * into the title of the item_status_type layout.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.StatusList
import com.skydoves.powermenu.MenuBaseAdapter

class IconMenuAdapter : MenuBaseAdapter<StatusList.Body>(){
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        var  view =view
        val context = viewGroup.getContext()

        // A view is inflated only when no recycled view is passed in.
        if (view == null) {
            view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_status_type, viewGroup, false)
        }
        val item = getItem(index) as StatusList.Body

        val title = item.parentWorkbillStatusName

        view!!.findViewById<TextView>(R.id.item_title).text = title
        // The filled view is passed to the base getView, and its result is what this row returns.
        return super.getView(index, view, viewGroup)
    }

}
