/*
 * Drives a RecyclerView from an observable list of activity items, inflating one data-bound layout
 * per row and painting each row's banner image behind its activity block. The init block
 * subscribes to the list, so every change reaches the adapter as a notification. Insertions,
 * updates and moves are reported as ranges, while whole-list changes and removals trigger a full
 * rebind. Binding first delegates to the base adapter, then starts a Glide load whose result
 * arrives later in onResourceReady.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.view.home.viewmodel.ActivityListItemViewModel

open class PagedActivityAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(
    context,
    list
) {
    /**
     * Glide.with uses this context to scope each banner request.
     */
    var context = context
    /**
     * Same list as the constructor's, typed so bannerUrl can be read; construction throws
     * ClassCastException unless the list is an ObservableArrayList, and the element type is only
     * checked when an item is read during binding.
     */
    var imageList = list as ObservableArrayList<ActivityListItemViewModel>

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                this@PagedActivityAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedActivityAdapter.notifyItemRangeChanged(i, i1)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedActivityAdapter.notifyItemRangeInserted(i, i1)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int, i2: Int) {
                // Reports the move from position i to position i1.
                this@PagedActivityAdapter.notifyItemMoved(i, i1)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                // Removal rebinds every visible row rather than a range.
                this@PagedActivityAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // centerCrop fills the target size, the same drawable serves as placeholder and error
        // image, and DiskCacheStrategy.ALL caches both the source and the transformed image.
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.home_activity_img)
            .error(R.drawable.home_activity_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The row's banner is loaded and set as the background of its activity block.
        Glide.with(context).load(imageList.get(position).bannerUrl).apply(options).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                // A custom target is used because the result becomes the background of rl_activity
                // found in the row's root, not the content of an ImageView.
                holder.binding.root.findViewById<View>(R.id.rl_activity).background = drawable
            }
        })
    }
}
