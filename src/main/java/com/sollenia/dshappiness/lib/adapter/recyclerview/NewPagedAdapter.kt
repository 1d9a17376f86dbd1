package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel

/**
 * Adapter for the top-level comments of a post, each with its replies listed below it. The list
 * must be an ObservableArrayList of CommentItemNewViewModel, since rows are read through
 * imageList.
 */
class NewPagedAdapter<T>(context: Context, layoutRes: Int, list: ObservableList<T>) : PagedAdapter<T>(context, layoutRes, list) {
    val context = context
    /**
     * This cast checks only the list class, not its elements, so a wrong element type fails later
     * at imageList[position].
     */
    var imageList = list as ObservableArrayList<CommentItemNewViewModel>
    private var onClick: OnClickListener? = null

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The base bind runs first, so the values set below are the last written to these views.
        super.onBindViewHolder(holder, position)
        val root = holder.binding.root
        val item = imageList[position]
        val praise = root.findViewById<ImageView>(R.id.praise)
        val tvGood = root.findViewById<TextView>(R.id.tv_good)
        // Only "Y" counts as liked; null or any other flag shows the plain icon and the grey
        // count.
        val liked = TextUtils.equals(item.praiseFlag, "Y")
        praise.setImageResource(if (liked) R.drawable.neighbor_ic_thumbsup_pressed else R.drawable.neighbor_ic_thumbsup_nor)
        tvGood.setTextColor(context.resources.getColor(if (liked) R.color.red_light else R.color.base_grey_profile))
        root.findViewById<TextView>(R.id.address).text = item.shortCreateTime + "  " + item.projectName
        root.findViewById<TextView>(R.id.comment_text).text = item.comment
        // "1" asks to toggle the like, "2" to reply to this comment.
        praise.setOnClickListener { onClick?.onClick(holder.adapterPosition, item, "1") }
        root.findViewById<View>(R.id.bottomLayout).setOnClickListener { onClick?.onClick(holder.adapterPosition, item, "2") }
        // Replies are rebuilt on every bind, since a recycled row still holds the previous ones.
        val childComment = root.findViewById<LinearLayout>(R.id.child_comment)
        childComment.removeAllViews()
        item.secondBbsCommentVo?.forEach {
            // Names and comment text are HTML-escaped before going into the markup, so a "<" in
            // them shows as text; a null one becomes empty.
            var reply = "<font color='#099ce8'>${TextUtils.htmlEncode(it.nickname.orEmpty())}</font>"
            // The "@parent" part is left out when both nicknames are equal, including when both
            // are null.
            if (!TextUtils.equals(it.nickname, it.parentNickname)) {
                reply += "回复<font color='#099ce8'>@${TextUtils.htmlEncode(it.parentNickname.orEmpty())}</font>"
            }
            val text = TextView(context)
            text.text = Html.fromHtml(reply + ":" + TextUtils.htmlEncode(it.comment.orEmpty()))
            childComment.addView(text)
        }
    }

    /**
     * Called with the row's current position, its item and the action: "1" like, "2" reply.
     */
    interface OnClickListener {
        fun onClick(position: Int, item: CommentItemNewViewModel, type: String)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClick = onClickListener
    }

    /**
     * Flips the like state of one row locally ("Y" becomes "N", anything else "Y"), moves its count
     * by one and redraws.
     */
    fun setPosition(position: Int) {
        val item = imageList[position]
        val liked = TextUtils.equals(item.praiseFlag, "Y")
        item.praiseFlag = if (liked) "N" else "Y"
        // praiseCount is text: a liked "5" becomes "4" and an unliked "5" becomes "6"; a null or
        // non-numeric count is taken as 0, giving "-1" or "1".
        item.praiseCount = ((item.praiseCount?.toIntOrNull() ?: 0) + if (liked) -1 else 1).toString()
        notifyDataSetChanged()
    }
}
