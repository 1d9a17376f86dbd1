/*
 * Shows notice rows in a RecyclerView from an observable list of NoticViewModel items, passing
 * list changes to the adapter through a callback registered at construction. Each bind styles the
 * rtv_tagname label by the notice bean's folderCode. One folder code gets the blue drawable and
 * color, and every other notice gets the red ones.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.view.ViewGroup
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.NoticeList
import com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel


class PagedNoticeAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    /**
     * Kept so onBindViewHolder can resolve color resources.
     */
    var context = context
    /**
     * This unchecked cast requires the list passed in to hold NoticViewModel items, which are read
     * back by position when binding.
     */
    var imageList: ObservableArrayList<NoticViewModel> = list as ObservableArrayList<NoticViewModel>

    /**
     * Each list change notification maps to the matching RecyclerView notify call, and removals
     * rebind every visible row.
     */
    init {
        // 列表改变的回调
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

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)

            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }
    override
    /**
     * Every view type inflates the same layoutRes through data binding.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

        return BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(mLayoutInflater,
                layoutRes, parent, false))

    }

    override
    fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {

        super.onBindViewHolder(holder, position)
        val bean: NoticeList.Body.Data? = imageList[position].bean
        // "staff_newsinfo" gets shape_blue_bg_line and blue_light. Any other folderCode, or a null
        // bean, gets shape_red_bg_line and red_light. Both branches set the background and text
        // color so a recycled holder never keeps the other style.
        when (bean?.folderCode) {
            "staff_newsinfo" -> {
                holder.binding.root.findViewById<TextView>(R.id.rtv_tagname)
                        .setBackgroundResource(R.drawable.shape_blue_bg_line)
                holder.binding.root.findViewById<TextView>(R.id.rtv_tagname)
                        .setTextColor(context.resources.getColor(R.color.blue_light))
            }
            else -> {
                holder.binding.root.findViewById<TextView>(R.id.rtv_tagname)
                        .setBackgroundResource(R.drawable.shape_red_bg_line)
                holder.binding.root.findViewById<TextView>(R.id.rtv_tagname)
                        .setTextColor(context.resources.getColor(R.color.red_light))
            }
        }
    }
}
