/*
 * Adapts an observable list of house items to a RecyclerView and reports long presses on rows to
 * an optional presenter. The init block forwards every list change to the adapter, with removals
 * causing a full rebind. Binding delegates to the base adapter, then installs a long-click
 * listener on the row's root view that looks the item up in beanlist.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.view.ViewGroup

import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseItemViewModel

open class PagedLongAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) :
    BaseViewAdapter<T>(
        context,
        list
    ) {
    /**
     * Same list as the constructor's; construction throws ClassCastException unless it is an
     * ObservableArrayList.
     */
    var beanlist = list as ObservableArrayList<MineHouseItemViewModel>
    /**
     * Read at long-press time, so it can be set after rows are bound; while it is null, long
     * presses are still consumed.
     */
    var itemLongClickPresenter: ItemLongClickPresenter? = null


    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                this@PagedLongAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedLongAdapter.notifyItemRangeChanged(i, i1)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedLongAdapter.notifyItemRangeInserted(i, i1)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int, i2: Int) {
                this@PagedLongAdapter.notifyItemMoved(i, i1)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                // A full rebind also refreshes the positions captured by each row's long-click
                // listener.
                this@PagedLongAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // position is fixed when the row is bound, and the item fetched from beanlist is cast back
        // to T without a check.
        holder.binding.root.setOnLongClickListener {
            itemLongClickPresenter?.onItemLongClick(holder.itemView, beanlist[position] as T)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
