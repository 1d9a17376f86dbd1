/*
 * Creates one data-bound row layout per item and keeps the RecyclerView in step with the backing
 * ObservableList through a change callback registered at construction. Range changes, inserts and
 * moves are passed on as the matching notifications, while whole-list changes and removals redraw
 * every row. Values are bound in BaseViewAdapter's onBindViewHolder, which subclasses such as
 * NewPagedAdapter extend.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.view.ViewGroup

/**
 * Data-binding list adapter for one item layout; rows are drawn from the binding variables (a
 * subclass may add to the bind).
 */
open class PagedAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {

    /**
     * The callback is added once per adapter and not removed in this class, so the list keeps this
     * adapter referenced for as long as the list lives.
     */
    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                this@PagedAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedAdapter.notifyItemRangeChanged(i, i1)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedAdapter.notifyItemRangeInserted(i, i1)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int, i2: Int) {
                this@PagedAdapter.notifyItemMoved(i, i1)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Inflates layoutRes with the base class's mLayoutInflater, not attached to parent; viewType
     * is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }
}
