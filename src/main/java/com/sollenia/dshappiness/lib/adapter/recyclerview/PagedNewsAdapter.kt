/*
 * Binds an observable list of news items to a RecyclerView and styles each row from its bean. The
 * item type picks a red or blue tag, the read flag shows or hides an unread marker, and isShow and
 * isSelect set a selection button's visibility and look. The init block forwards list changes as
 * adapter notifications, with removals causing a full rebind. Taps on the selection button go to
 * the SubClickListener given to setsubClickListener. Each visual property is set in both branches,
 * so a recycled holder never keeps another row's state.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel

open class PagedNewsAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    var context = context
    /**
     * Stays null until setsubClickListener is called; it is read at tap time, so taps before then
     * do nothing.
     */
    private var subClickListener: SubClickListener? = null
    /**
     * Same list as the constructor's; construction throws ClassCastException unless it is an
     * ObservableArrayList.
     */
    var imageList = list as ObservableArrayList<NewsItemViewModel>

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                this@PagedNewsAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedNewsAdapter.notifyItemRangeChanged(i, i1)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                this@PagedNewsAdapter.notifyItemRangeInserted(i, i1)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int, i2: Int) {
                this@PagedNewsAdapter.notifyItemMoved(i, i1)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, i: Int, i1: Int) {
                // Removal rebinds all rows, which also refreshes the positions captured in the
                // click listeners.
                this@PagedNewsAdapter.notifyDataSetChanged()
            }
        })
    }

    fun setsubClickListener(topicClickListener: SubClickListener) {
        this.subClickListener = topicClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val image = holder.binding.root.findViewById<View>(R.id.iv_red) as ImageView
        // A null bean or type yields null here and falls to the blue branch.
        val type = imageList[position].bean?.type
        // Only "TS" gets the red tag style; any other value, including null, gets blue.
        when (type) {
            "TS" -> {
                (holder.binding.root.findViewById<View>(R.id.rtv_tagname) as TextView)
                    .setBackgroundResource(R.drawable.shape_red_bg_line)
                (holder.binding.root.findViewById<View>(R.id.rtv_tagname) as TextView)
                    .setTextColor(context.resources.getColor(R.color.red_light))
            }
            else -> {
                (holder.binding.root.findViewById<View>(R.id.rtv_tagname) as TextView)
                    .setBackgroundResource(R.drawable.shape_blue_bg_line)
                (holder.binding.root.findViewById<View>(R.id.rtv_tagname) as TextView)
                    .setTextColor(context.resources.getColor(R.color.blue_light))
            }
        }

        val img = holder.binding.root.findViewById<View>(R.id.rb_btn) as ImageView
        // The bean!! throws NullPointerException for an item without a bean, so every bound item
        // needs one, even though the type lookup above tolerates null.
        if (imageList[position].bean!!.isShow) {
            img.visibility = View.VISIBLE
        } else {
            img.visibility = View.GONE
        }
        // The selected or default drawable is chosen independently of visibility, so a hidden
        // button still carries the right look when shown again.
        if (imageList[position].bean!!.isSelect) {
            img.setBackgroundResource(R.drawable.bill_select_pre)
        } else {
            img.setBackgroundResource(R.drawable.bill_select_default)
        }
        (holder.binding.root.findViewById<View>(R.id.rb_btn) as ImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (subClickListener != null) {
                    // The item comes from the bind-time position, while holder.adapterPosition is
                    // read at tap time and can differ from it.
                    subClickListener!!.OntopicClickListener(img, imageList[position], holder.adapterPosition)
                }
            }
        })
        val flag = imageList[position].bean?.readflag
        // Only readflag "0" shows the iv_red marker; any other value, or a null bean or flag,
        // hides it.
        when (flag) {
            "0" -> {
                image.visibility = View.VISIBLE
            }
            else -> {
                image.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the tapped selection button, the row's item and the holder's adapter position.
     */
    interface SubClickListener {
        fun OntopicClickListener(img: ImageView, item: NewsItemViewModel, position: Int)
    }
}
