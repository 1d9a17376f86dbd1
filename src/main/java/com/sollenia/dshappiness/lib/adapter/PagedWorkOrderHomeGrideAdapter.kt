/*
 * Feeds a RecyclerView with work-order history rows from an observable list of
 * MineOrderHistoryViewModel items, all shown with one item layout. A callback registered at
 * construction turns each list change into the matching RecyclerView notification, so callers only
 * change the list. Binding then sets the timeout badge, status title and color, type label,
 * category button and supervise icon straight from each item's bean.
 */
package com.sollenia.dshappiness.lib.adapter

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.lib.adapter.recyclerview.BaseViewAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.BindingViewHolder
import com.sollenia.dshappiness.model.data.HistoryOrder
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel

/**
 * Generic over T only for the base adapter. Rows are read as MineOrderHistoryViewModel, so every
 * element must be one and must have a non-null bean, or binding throws.
 */
class PagedWorkOrderHomeGrideAdapter<T>(
    var context: Context,
    private val layoutRes: Int,
    list: ObservableList<T>
) : BaseViewAdapter<T>(context, list) {


    /**
     * Same list object as the constructor argument, not a copy. A list that is not an
     * ObservableArrayList fails this cast at construction. Because generics are erased, element
     * types are only checked when a row is read during binding.
     */
    var beanList: ObservableArrayList<MineOrderHistoryViewModel> = list as ObservableArrayList<MineOrderHistoryViewModel>

    /**
     * Registered once for the adapter's life, so list inserts, changes and moves reach the
     * RecyclerView without extra calls.
     */
    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            // Only the from and to positions are forwarded, as a single move.
            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            // Removals redraw the whole list instead of a removed range.
            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Every view type gets the same layoutRes. attachToRoot is false because the RecyclerView adds
     * the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                mLayoutInflater,
                layoutRes,
                parent,
                false
            )
        )
    }

    /**
     * The base binding runs first, then the views below are found by id on the same root and set
     * directly.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        //超时
        if (beanList[position].bean!!.timeout != null && beanList[position].bean!!.timeout!! != "" && beanList[position].bean!!.timeout!! != "0") {
            // The badge shows only for a timeout that is not null, not empty and not "0". For
            // example, "15" is shown as the text, while "0" hides the badge.
            holder.binding.root.findViewById<TextView>(R.id.tv_time_out).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_time_out).text = beanList[position].bean!!.timeout
            // Levels "1" to "3" each pick one of three background drawables. Any other level keeps
            // the current background.
            when (beanList[position].bean!!.timeoutLevel) {
                "1" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_time_out)
                        .background = context.resources.getDrawable(R.drawable.shanp_light_one)
                }
                "2" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_time_out)
                        .background = context.resources.getDrawable(R.drawable.shanp_light_two)
                }
                "3" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_time_out)
                        .background = context.resources.getDrawable(R.drawable.shanp_light_three)
                }
            }
        } else {
            holder.binding.root.findViewById<TextView>(R.id.tv_time_out).visibility = View.GONE
        }
        //标题
        if (beanList[position].bean!!.staffStatusName != null) {
            holder.binding.root.findViewById<TextView>(R.id.tv_title).text =
                beanList[position].bean!!.staffStatusName
        }

        // The color is stored without "#", so "FF8800" is parsed as "#FF8800". The title
        // background must be a GradientDrawable in the layout, or this cast throws.
        if (beanList[position].bean!!.staffStatusColor != null && beanList[position].bean!!.staffStatusColor != "") {
            (holder.binding.root.findViewById<TextView>(R.id.tv_title).background as GradientDrawable).setColor(
                Color.parseColor("#" + beanList[position].bean!!.staffStatusColor)
            )
        }
        //范围
        if (beanList[position].bean!!.type != null) {
            // Each known type code maps to a bracketed label. An unknown non-null code clears the
            // text.
            when (beanList[position].bean!!.type) {
                "BY" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = "[表扬]"
                }
                "BX" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = "[报修]"
                }
                "TS" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = "[投诉]"
                }
                "ZX" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = "[咨询]"
                }
                else -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = ""
                }
            }
        }
        //按钮
        holder.binding.root.findViewById<TextView>(R.id.tv_btn).visibility = View.VISIBLE
        // tv_btn was just set visible so a recycled row that hid it earlier shows it again. With
        // both names non-empty the text joins them, e.g. "A|B". With one empty, only the other is
        // shown. With either null, or both empty, the button is hidden.
        if (beanList[position].bean!!.workbillcategoryName != null &&
            beanList[position].bean!!.workbillSubCategoryName != null &&
            beanList[position].bean!!.workbillcategoryName!! != "" &&
            beanList[position].bean!!.workbillSubCategoryName!! != ""
        ) {
            holder.binding.root.findViewById<TextView>(R.id.tv_btn).text =
                "${beanList[position].bean!!.workbillcategoryName}|${beanList[position].bean!!.workbillSubCategoryName}"
        } else if (beanList[position].bean!!.workbillcategoryName != null &&
            beanList[position].bean!!.workbillSubCategoryName != null &&
            beanList[position].bean!!.workbillcategoryName!! != "" &&
            beanList[position].bean!!.workbillSubCategoryName!! == ""
        ) {
            holder.binding.root.findViewById<TextView>(R.id.tv_btn).text =
                beanList[position].bean!!.workbillcategoryName
        } else if (beanList[position].bean!!.workbillcategoryName != null &&
            beanList[position].bean!!.workbillSubCategoryName != null &&
            beanList[position].bean!!.workbillcategoryName!! == "" &&
            beanList[position].bean!!.workbillSubCategoryName!! != ""
        ) {
            holder.binding.root.findViewById<TextView>(R.id.tv_btn).text =
                beanList[position].bean!!.workbillSubCategoryName
        } else {
            holder.binding.root.findViewById<TextView>(R.id.tv_btn).visibility = View.GONE
        }
        //督
        if (beanList[position].bean!!.superviseStatus != null) {
            // Status "0" shows the iv_du icon. Any other non-null status hides it.
            when (beanList[position].bean!!.superviseStatus) {
                "0" -> {
                    holder.binding.root.findViewById<ImageView>(R.id.iv_du).visibility =
                        View.VISIBLE
                }
                else -> {
                    holder.binding.root.findViewById<ImageView>(R.id.iv_du).visibility =
                        View.GONE
                }
            }
        }
    }


}
