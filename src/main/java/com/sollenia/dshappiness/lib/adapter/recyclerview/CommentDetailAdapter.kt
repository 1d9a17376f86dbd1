/*
 * Binds comment rows in a RecyclerView from an ObservableList of comment view models, inflating
 * one data-binding layout per row and filling its views by id. The constructor registers a list
 * callback, so each change to the observable list is forwarded as a RecyclerView notification and
 * rows stay in step without manual refreshes. Each bind sets the like icon and count colour from
 * praiseFlag, the header from date and project name, and the comment as HTML with a reply prefix.
 * Taps on the like icon go to the registered OnClickListener, and setPosition flips an item's flag
 * and redraws.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel

class CommentDetailAdapter<T> constructor(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    val context: Context

    /**
     * The list must really be an ObservableArrayList of CommentItemNewViewModel, or this cast
     * throws when the adapter is created; every bind reads items through this view of the same
     * list.
     */
    var imageList: ObservableArrayList<CommentItemNewViewModel> = list as ObservableArrayList<CommentItemNewViewModel>

    private var onClick: OnClickListener? = null

    private var selectPosition = -1

    init {
        this.context = context
        // Removals below refresh the whole list rather than notifying only the removed range.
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

    /**
     * layoutRes must contain views with the ids address, comment_text, praise, tv_good and
     * bottomLayout, since every bind looks them up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val address = holder.binding.root.findViewById<TextView>(R.id.address)
        val comment_text = holder.binding.root.findViewById<TextView>(R.id.comment_text)
        val praise = holder.binding.root.findViewById<ImageView>(R.id.praise)
        val tv_good = holder.binding.root.findViewById<TextView>(R.id.tv_good)
        val bottomLayout = holder.binding.root.findViewById<LinearLayout>(R.id.bottomLayout)
        // Visibility is reset on every bind because a recycled row keeps whatever state the
        // previous item left it in.
        bottomLayout.visibility = View.GONE
        tv_good.visibility = View.VISIBLE
        praise.visibility = View.VISIBLE
        val show = imageList[position].praiseFlag
        // Only the exact string "Y" counts as liked; "N", null or any other value shows the
        // default icon and the grey count colour.
        praise.setImageResource(if (TextUtils.equals(show, "Y")) R.drawable.neighbor_ic_thumbsup_pressed else R.drawable.neighbor_ic_thumbsup_nor)
        if (TextUtils.equals(show, "Y")) {
            tv_good.setTextColor(context.resources.getColor(R.color.red_light))
        } else {
            tv_good.setTextColor(context.resources.getColor(R.color.base_grey_profile))
        }
        // The position is read when the icon is tapped, so the row's current item is passed to the listener.
        praise.setOnClickListener { v ->
            val current = holder.adapterPosition
            if (current in imageList.indices) onClick?.onClick(v, current, imageList[current])
        }
        val date = imageList[position].shortCreateTime
        val projectName = imageList[position].projectName

        address.text = date + "  " + projectName
        // The comment is HTML-escaped before Html.fromHtml renders it, so markup typed by users
        // shows as text: "a<b" becomes "a&lt;b" and displays as "a<b".
        var comment = TextUtils.htmlEncode(imageList[position].comment.orEmpty())
        val tomUserId = imageList[position].nickname
        val tomName = imageList[position].parentNickname
        // When nickname and parentNickname differ, a coloured @parentNickname prefix, itself
        // escaped, is placed before the comment; for nickname "A" and parentNickname "B" the row
        // reads as a reply to B.
        if (!TextUtils.equals(tomUserId, tomName)) {
            comment = "回复<font color='#099ce8'>@${TextUtils.htmlEncode(tomName.toString())}:</font>$comment"
        }
        comment_text.text = Html.fromHtml(comment)
    }

    interface OnClickListener {
        fun onClick(view: View, position: Int, item: CommentItemNewViewModel)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClick = onClickListener
    }

    /**
     * Flips the flag at position, so "Y" becomes "N" and any other value becomes "Y"; position
     * must lie within imageList. notifyDataSetChanged then rebinds all rows, so the icon and
     * colour follow the new flag.
     */
    fun setPosition(position: Int) {
        selectPosition = position
        val show = imageList[position].praiseFlag
        imageList[position].praiseFlag = if (TextUtils.equals(show, "Y")) "N" else "Y"
        notifyDataSetChanged()

    }


}
