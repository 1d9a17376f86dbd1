/*
 * Binds a mixed RecyclerView list of community posts and community activities, choosing a layout
 * and a fill routine from each item's class. The constructor subscribes to the ObservableList, so
 * later changes to it turn into adapter notifications. getItemViewType maps the item class to a
 * type number, onCreateViewHolder inflates the matching layout, and onBindViewHolder runs the base
 * bind before routing to communityHolder or activityHolder. On a post row, the praise view reports
 * the clicked item to the registered OnClickListener, and setPosition can then flip that item's
 * praise state and redraw. Activity rows fill a stacked avatar strip through the callback set up
 * in setLayout.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.just.agentwebX5.LogUtils
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.helper.weight.SDAvatarListLayout
import com.sollenia.dshappiness.helper.weight.SDCircleImageView
import com.sollenia.dshappiness.model.data.CommunityActivityList
import com.sollenia.dshappiness.model.data.CommunityNewList
import com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel

import de.hdodenhof.circleimageview.CircleImageView

class NewPagedNineGrideAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    /**
     * The constructor list must really be an ObservableArrayList, or this cast throws at
     * construction; every position lookup in the adapter goes through this field.
     */
    var imageList = list as ObservableArrayList<T>
    /**
     * Set through setOnClickListener; while it is null, taps on the praise view do nothing.
     */
    private  var onClickListener: OnClickListener? = null
    var context = context

    init {
        // Registered once for the adapter's lifetime, so any edit to the list is pushed to the
        // RecyclerView without callers notifying the adapter themselves.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                this@NewPagedNineGrideAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                this@NewPagedNineGrideAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                this@NewPagedNineGrideAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A move is forwarded as one item moving from fromPosition to toPosition, and
                // itemCount is not passed on.
                this@NewPagedNineGrideAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                // A removal redraws every row instead of notifying only the removed range.
                this@NewPagedNineGrideAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        Log.i("type", "" + viewType)
        // The numbers 1 and 2 must match what getItemViewType returns; any other type inflates the
        // layoutRes given to the constructor.
        return when (viewType) {
            1 -> BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.community_activity_list_item, parent, false))

            2 -> BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.community_newlist_item, parent, false))

            else -> BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Items of any other type get only the base class's bind.
        when (getItemViewType(position)) {
            1 -> activityHolder(holder, position)

            2 -> communityHolder(holder, position)
        }
    }

    @SuppressLint("SetTextI18n")
    fun communityHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        var list = ObservableArrayList<ImageInfo>()
        val ivError = holder.binding.root.findViewById(R.id.iv_error) as ImageView
        val viewingCount = holder.binding.root.findViewById(R.id.viewingCount) as TextView
        val avatar = holder.binding.root.findViewById(R.id.avatar) as CircleImageView
        val timeLocation = holder.binding.root.findViewById(R.id.timeLocation) as TextView
        val tvTagName = holder.binding.root.findViewById(R.id.tv_tag_name) as TextView
        val praise: TextView = holder.binding.root.findViewById(R.id.praise) as TextView
        // Assumes a type-2 row, so the item at this position must be a CommunityItemNewViewModel;
        // the !! on the next line makes a null bean throw.
        val bean: CommunityNewList.Body.Data? = (this.imageList.get(position) as CommunityItemNewViewModel).bean
        viewingCount.text = "浏览·${bean?.readCount}"
        // A tag of "1" selects the first label, and any other value, including null, selects the
        // second.
        if (TextUtils.equals(bean!!.tag, "1")) {
            tvTagName.text = "#话题#"
        } else {
            tvTagName.text = "#闲置#"
        }
        var createTime: String? = bean.createTime
        var s: String? = bean.cityName + bean.projectName
        timeLocation.text = createTime + "  ·  " + s
        var headIconSrc: String? = bean.headIconSrc
        if (TextUtils.isEmpty(headIconSrc)) {
            // Clearing cancels any Glide load still aimed at this recycled view, so an earlier
            // row's avatar cannot land here after the default is set.
            Glide.with(mLayoutInflater.context).clear(avatar)
            avatar.setBackgroundResource(R.drawable.profile_portait_default)
        } else {
            Glide.with(mLayoutInflater.context)
                    .load(headIconSrc)
                    .into(avatar)
        }
        if (bean.isExistMyPraise.equals("1")) {
            var drawable: Drawable = this!!.context.resources.getDrawable(R.drawable.ic_heart_like_pressed)
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            praise.setCompoundDrawables(drawable, null, null, null)
        } else {
            var drawable = this!!.context.resources.getDrawable(R.drawable.neighbor_ic_like)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            praise.setCompoundDrawables(drawable, null, null, null)
        }
        praise.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because the
            // row may have moved since then; NO_POSITION (-1) is skipped.
            val pos = holder.adapterPosition
            if (pos >= 0) onClickListener?.onClick(pos, imageList.get(pos) as CommunityItemNewViewModel)
        }

        // Thumbnail and full-size image use the same URL; a null urlList leaves the grid with an
        // empty list.
        if (bean.urlList != null) {
            for (o in bean.urlList) {
                val info = ImageInfo()
                info.thumbnailUrl = o.toString()
                info.bigImageUrl = o.toString()
                list.add(info)
            }
        }
        // State "L" swaps the picture grid for the error image; any other state shows the grid
        // with a new click adapter built on each bind.
        when (bean.state) {
            "L" -> {
                ivError.visibility = View.VISIBLE
                holder.binding.root.findViewById<NineGridView>(R.id.nineGrid).visibility = View.GONE
            }
            else -> {
                ivError.visibility = View.GONE
                holder.binding.root.findViewById<NineGridView>(R.id.nineGrid).visibility = View.VISIBLE
                holder.binding.root.findViewById<NineGridView>(R.id.nineGrid).setAdapter(NineGridViewClickAdapter(mLayoutInflater.context, list))
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun activityHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Assumes a type-1 row, so the item here must be a CommunityActivityItemModel; its bean is
        // then handled as nullable throughout.
        val bean = (this.imageList.get(position) as CommunityActivityItemModel).bean
        val ivError = holder.binding.root.findViewById(R.id.iv_error) as ImageView
        val viewingCount = holder.binding.root.findViewById(R.id.viewingCount) as TextView
        val like = holder.binding.root.findViewById(R.id.like) as TextView
        val avatar = holder.binding.root.findViewById(R.id.avatar) as CircleImageView
        val timeLocation = holder.binding.root.findViewById(R.id.timeLocation) as TextView
        val numberPeople = holder.binding.root.findViewById(R.id.numberPeople) as TextView
        val layout: SDAvatarListLayout? = holder.binding.root.findViewById(R.id.picLayout) as SDAvatarListLayout
        val ivHead = holder.binding.root.findViewById(R.id.iv_head) as ImageView
        viewingCount.text = "浏览·${bean?.readCount}"
        val statusEntityName = holder.binding.root.findViewById(R.id.statusName) as TextView
        // The colour is chosen from the text already in statusName, not from the bean, so whatever
        // wrote that text before this line decides it: an exact match to the in-progress label
        // gives the red background, and anything else gives grey.
        statusEntityName.setBackgroundResource(if (TextUtils.equals("进行中", statusEntityName.text.toString())) R.drawable.base_100_red else R.drawable.base_100_gray)
        var createTime = bean?.createTime
        var address = bean?.address
        timeLocation.text = "$createTime · $address"
        // A praiseFlag of "Y" shows the filled heart; null or any other value shows the outline
        // icon.
        if ("Y".equals(bean?.praiseFlag)) {
            var drawable = this!!.context.resources.getDrawable(R.drawable.ic_heart_like_pressed)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            like.setCompoundDrawables(drawable, null, null, null)
        } else {
            var drawable = this!!.context.resources.getDrawable(R.drawable.neighbor_ic_like)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            like.setCompoundDrawables(drawable, null, null, null)
        }
        var praiseCount = bean?.praiseCount


        // A null, empty or "0" count shows the invitation text with iv_head visible; for example,
        // "3" becomes "3人想去" and hides iv_head.
        if (praiseCount == null || praiseCount.equals("") || praiseCount.equals("0")) {
            numberPeople.text = "快来参加吧"
            ivHead.visibility = View.VISIBLE
        } else {
            numberPeople.text = "${praiseCount}人想去"
            ivHead.visibility = View.GONE
        }
        var createStaffHeadUrl: String? = bean?.createStaffHeadUrl
        var staffUserInfoVos = bean?.staffUserInfoVos
        // The avatar strip is shown and filled only when the staff list is non-null and non-empty;
        // otherwise it is hidden.
        if (staffUserInfoVos != null) {
            if (!staffUserInfoVos.isEmpty()) {
                layout?.visibility = View.VISIBLE
                setLayout(layout!!, staffUserInfoVos!!)
            } else {
                layout?.visibility = View.GONE
            }
        } else {
            layout?.visibility = View.GONE
        }
        if (TextUtils.isEmpty(createStaffHeadUrl)) {
            Glide.with(mLayoutInflater.context).clear(avatar)
            avatar.setBackgroundResource(R.drawable.profile_portait_default)
        } else {
            Glide.with(mLayoutInflater.context)
                    .load(createStaffHeadUrl)
                    .into(avatar)
        }
        when (bean?.state) {
            "L" -> ivError.visibility = View.VISIBLE
            else -> ivError.visibility = View.GONE
        }
        if (bean?.activityTypeName != null) {
            holder.binding.root.findViewById<TextView>(R.id.tv_tag_name).text = bean!!.activityTypeName
        }

        // Only activityType "1" shows the rl_activity block.
        if (bean?.activityType != null && bean?.activityType.equals("1")) {

            holder.binding.root.findViewById<LinearLayout>(R.id.rl_activity).visibility = View.VISIBLE
        } else {

            holder.binding.root.findViewById<LinearLayout>(R.id.rl_activity).visibility = View.GONE
        }
    }


    override fun getItemViewType(position: Int): Int {

        // Type numbers depend on the item's runtime class; both model classes must stay paired
        // with the layouts in onCreateViewHolder.
        return when (imageList.get(position)) {
            is CommunityItemNewViewModel -> 2
            is CommunityActivityItemModel -> 1
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    interface OnClickListener {
        fun onClick(position: Int, item: CommunityItemNewViewModel)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener=onClickListener
    }

    /**
     * Toggles the praise state of the post at position. Both branches test the flag read before
     * any change, so count and flag move together: a count of "5" with flag "0" becomes "6" and
     * "1", and "5" with flag "1" becomes "4" and "0".
     */
    fun setPosition(position: Int) {
        var model: CommunityItemNewViewModel?= imageList.get(position) as CommunityItemNewViewModel
        var existMyPraise: String = model!!.isExistMyPraise
        // parseInt throws NumberFormatException when praiseCount is empty or not numeric, and the
        // item must be a CommunityItemNewViewModel or the cast above throws.
        var praise = Integer.parseInt(model.praiseCount)
        if (TextUtils.equals(existMyPraise,"1")){
            praise--
        }else{
            praise++
        }
        model!!.praiseCount = praise.toString()
        if (TextUtils.equals(existMyPraise,"1")){
            model!!.isExistMyPraise = "0"
        }else{
            model!!.isExistMyPraise = "1"
        }
        // Redraws every row, not only the one whose praise changed.
        notifyDataSetChanged()
    }

    // Fills the trailing avatar slots with the staff heads (in reverse order) and hides the leading ones
    private fun setLayout(layout: SDAvatarListLayout, staffUserInfoVos: List<CommunityActivityList.Body.Data.StaffUserInfoVo>?) {
        // The avatar loading runs only when SDAvatarListLayout invokes this listener with its slot
        // views.
        layout.setAvatarListListener(object : SDAvatarListLayout.ShowAvatarListener {
            override fun showImageView(cirList: List<SDCircleImageView>?) {
                // Worked example: with 5 slots and 3 staff, total is 2. Slots 0 and 1 are hidden,
                // and slots 2, 3 and 4 get staff 2, 1 and 0.
                val size = cirList!!.size
                // If there are more staff than slots, total is negative and every slot is filled,
                // each taking an index counted back from the end of the staff list.
                var total = size - staffUserInfoVos!!.size
                for (i in 0 until size) {
                    if (i>=total) {
                        val imageView = cirList!![i]
                        // Slot i takes staff index staffCount - 1 - (i - total). With 3 slots and
                        // 5 staff, total is -2, so slots 0, 1 and 2 get staff 2, 1 and 0, and
                        // staff 3 and 4 are not shown.
                        var headUrl = staffUserInfoVos!!.get(staffUserInfoVos.size - (i-total)-1).headUrl

                        // Images are centre-cropped, show the grey colour while loading, and are
                        // cached on disk in both original and transformed form.
                        var options = RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.house_grey)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)

                        Glide.with(this@NewPagedNineGrideAdapter!!.context).load(headUrl).apply(options).into(imageView)

                        imageView.visibility = View.VISIBLE
                    } else {
                        cirList[i].visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Adds a round avatar to the FrameLayout at child index position, sized 30dp square and
     * shifted right by left pixels.
     */
    private fun setUrlpic(layout: FrameLayout, position: Int, left: Int, imageUrl: String) {
        val userpic = CircleImageView(context)
        LogUtils.i("url", imageUrl)
        Glide.with(context).load(imageUrl).into(userpic)
        layout.addView(userpic, position)
        // The params are read only after addView, because adding the view is what gives it
        // FrameLayout.LayoutParams; reading them earlier would hit a null cast.
        val layoutParams = userpic.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = Utils.dip2px(context, 30f)
        layoutParams.height = Utils.dip2px(context, 30f)
        layoutParams.setMargins(left, 0, 0, 0)
        userpic.layoutParams = layoutParams
    }
}
