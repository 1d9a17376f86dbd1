/*
 * Shows community posts in a RecyclerView from an observable list of view models, and keeps the
 * adapter in step through a list-change callback registered at construction. The same list is read
 * back through imageList, so callers must pass CommunityItemNewViewModel items. On each bind, the
 * row's bean fills a NineGridView from its URL list and sets the content text, adding a takedown
 * notice when state is "L". The bean's workbillId picks which of two status labels is visible.
 * Taps on rtv_no_change go to whatever SubClickListener is set when the tap happens.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.flyco.roundview.RoundTextView
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.CommunityList
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel

class PagedNineGrideAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {

    /**
     * The unchecked cast requires the list passed in to be an ObservableArrayList of
     * CommunityItemNewViewModel, the rows CommunityViewModel lists.
     */
    var imageList: ObservableArrayList<CommunityItemNewViewModel> = list as ObservableArrayList<CommunityItemNewViewModel>
    /**
     * Stays null until setsubClickListener is called, and taps are ignored while it is null.
     */
    private var subClickListener: SubClickListener? = null

    /**
     * Each ObservableList change notification is passed on to the matching RecyclerView notify
     * call, so rows update without the caller touching the adapter.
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

            // Removals rebind every visible row rather than just the removed range, which also
            // re-creates the position-capturing click listeners set in onBindViewHolder.
            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }


    fun setsubClickListener(topicClickListener: SubClickListener) {
        this.subClickListener = topicClickListener
    }

    override
    /**
     * Every view type inflates the same layoutRes through data binding.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(mLayoutInflater,
                layoutRes, parent, false))

    }

    @SuppressLint("SetTextI18n")
    override
    fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A fresh list on every bind keeps a recycled row from showing the previous post's images.
        val infoList = ObservableArrayList<ImageInfo>()
        val rtvNoChange: RoundTextView = holder.binding.root.findViewById(R.id.rtv_no_change) as RoundTextView
        val rtvHadChange: RoundTextView = holder.binding.root.findViewById(R.id.rtv_had_change) as RoundTextView
        val tvContent: TextView = holder.binding.root.findViewById(R.id.tv_content) as TextView

        // Each URL serves as both thumbnail and full image. A null bean or null urlList leaves
        // infoList empty.
        imageList[position].bean?.urlList?.forEach {
            ImageInfo().apply {
                this.thumbnailUrl = it.toString()
                this.bigImageUrl = it.toString()
            }.run {
                infoList.add(this)
            }
        }
        // State "L" renders the content as HTML with a colored takedown notice appended. Any other
        // state, including a null bean, shows the plain content.
        when (imageList[position].bean?.state) {
            "L" -> tvContent.text = Html.fromHtml(imageList[position].bean?.content
                    + "<font color=\"#F25644\">(该帖内容涉嫌违规，已被下架)</font>")
            else -> tvContent.text = imageList[position].bean?.content
        }

        // 上报未报修事件
        if (imageList[position].bean?.workbillId != null && imageList[position].bean?.workbillId != "") {
            // A non-null, non-empty workbillId shows rtv_had_change and hides rtv_no_change.
            rtvNoChange.visibility = View.GONE
            rtvHadChange.visibility = View.VISIBLE
        } else {
            // Both branches set both labels because the holder may be recycled from a row in the
            // other state.
            rtvNoChange.visibility = View.VISIBLE
            rtvHadChange.visibility = View.GONE
        }


        // Only rtv_no_change takes a click. It hands the listener both labels, the bean and the
        // position captured at bind time.
        rtvNoChange.setOnClickListener {
            if (subClickListener != null) {
                subClickListener!!.OntopicClickListener(rtvNoChange, rtvHadChange, imageList.get(position).bean!!, position)
            }
        }
        holder.binding.root.findViewById<NineGridView>(R.id.nineGrid)
                .setAdapter(NineGridViewClickAdapter(mLayoutInflater.context, infoList))

    }


    interface SubClickListener {
        fun OntopicClickListener(noChange: RoundTextView, hadChange: RoundTextView, data: CommunityList.Body.Data, position: Int)
    }
}
