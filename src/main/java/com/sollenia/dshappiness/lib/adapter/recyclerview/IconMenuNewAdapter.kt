/*
 * Draws each PowerMenu row from item_status_type, showing the item title and coloring the title of
 * the row at selectedPosition with blue_light and every other row with base_home_app_black, then
 * returns the view through MenuBaseAdapter's getView.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.skydoves.powermenu.MenuBaseAdapter
import com.skydoves.powermenu.PowerMenuItem

/**
 * PowerMenu adapter that labels each row with the item title and marks the selected row in blue.
 */
class IconMenuNewAdapter : MenuBaseAdapter<PowerMenuItem>() {
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        var view = view
        val context = viewGroup.getContext()

        // Only a null view is inflated, with the parent for layout params but not attached; a
        // recycled view is reused as it is.
        if (view == null) {
            view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_status_type, viewGroup, false)
        }
        val item = getItem(index) as PowerMenuItem

        val title = view!!.findViewById<TextView>(R.id.item_title)
        title.text = item.title
        // The color is set again on every bind, so a recycled row drops its old highlight; with
        // selectedPosition 2, only index 2 turns blue.
        title.setTextColor(context.resources.getColor(if (index == selectedPosition) R.color.blue_light else R.color.base_home_app_black))
        return super.getView(index, view, viewGroup)
    }

}
