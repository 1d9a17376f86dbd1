/*
 * Generic RecyclerView adapter over an ObservableList. For each row it binds the item and the
 * shared presenter into the data binding, executes the binding at once, then lets an optional
 * ItemDecorator adjust the holder. Subclasses supply only the view holders.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

abstract class BaseViewAdapter<T>(context: Context, val list: ObservableList<T>) : RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>() {


    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var itemDecorator: ItemDecorator? = null
    var itemPresenter: ItemClickPresenter<in T>? = null
        /**
         * Renamed on the JVM because the property setter would otherwise clash with
         * setItemPresenter below, which has the same signature.
         */
        @JvmName("assignItemPresenter") set

    fun setItemPresenter(presenter: ItemClickPresenter<in T>?) { itemPresenter = presenter }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val o: T = list[position]
        // generated binding variable ids: item and item presenter
        holder.binding.setVariable(6, o)
        holder.binding.setVariable(12, itemPresenter)
        holder.binding.executePendingBindings()
        itemDecorator?.let { it.decorator(holder, position, getItemViewType(position)) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getItem(position: Int): T? {
        return list[position]
    }
}
