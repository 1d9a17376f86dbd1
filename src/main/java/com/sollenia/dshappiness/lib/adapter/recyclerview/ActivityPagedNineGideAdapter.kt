/*
 * Binds community activity rows in a RecyclerView on top of BaseViewAdapter's generic data
 * binding. The constructor registers a callback on the observable list, so changing the list is
 * what refreshes rows. Each bind first lets the superclass set and execute the item bindings. This
 * adapter then finds views by id and fills in row details from the same list, read as
 * CommunityActivityItemModel: the like icon, staff avatar strip, praise text, creator avatar,
 * cancelled marker, type tag and activity block. setLayout passes the staff avatars to
 * SDAvatarListLayout through a listener.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.text.TextUtils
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
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.helper.weight.SDAvatarListLayout
import com.sollenia.dshappiness.helper.weight.SDCircleImageView
import com.sollenia.dshappiness.model.data.CommunityActivityList
import com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel

import de.hdodenhof.circleimageview.CircleImageView

class ActivityPagedNineGideAdapter<T>(var context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {

    /**
     * This is the same object as list, cast once, so its positions match adapter positions.
     * Construction throws ClassCastException unless the caller passes an ObservableArrayList.
     */
    var imageList: ObservableArrayList<CommunityActivityItemModel> = list as ObservableArrayList<CommunityActivityItemModel>


    init {

        // Removals and whole-list changes redraw every row; range changes, inserts and moves
        // notify only the rows named in the callback.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }


    /**
     * viewType is ignored, so every row inflates the same layoutRes through data binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Item and presenter variables are set and their pending bindings executed first, so the
        // view changes made below are not overwritten by this binding pass.
        super.onBindViewHolder(holder, position)
        val ivError = holder.binding.root.findViewById(R.id.iv_error) as ImageView
        val tvLook = holder.binding.root.findViewById(R.id.viewingCount) as TextView
        val iv_avatart = holder.binding.root.findViewById(R.id.avatar) as CircleImageView
        val tv_address_time = holder.binding.root.findViewById(R.id.timeLocation) as TextView
        val tv_person_look = holder.binding.root.findViewById(R.id.numberPeople) as TextView
        val ll_ad_pic = holder.binding.root.findViewById(R.id.picLayout) as SDAvatarListLayout
        val iv_head = holder.binding.root.findViewById(R.id.iv_head) as ImageView
        val like = holder.binding.root.findViewById(R.id.like) as TextView
        val tv_status = holder.binding.root.findViewById(R.id.statusName) as TextView

        // Reads the status text already in the view after binding. When it equals the fixed
        // literal the badge is red; any other text gives gray.
        tv_status.setBackgroundResource(if (TextUtils.equals("进行中", tv_status.text.toString())) R.drawable.base_100_red else R.drawable.base_100_gray)

        tvLook.text = "浏览·" + imageList[position].readCount
        val createTime = imageList[position].createTime
        val address = imageList[position].address
        //点赞
        if (imageList[position]?.bean?.praiseFlag.equals("Y", ignoreCase = false)) {
            // Reached only when praiseFlag is exactly "Y" (case-sensitive). A null bean or flag
            // makes the nullable equals return false and takes the unliked icon. Bounds are set by
            // hand because setCompoundDrawables draws nothing without them.
            val drawable = context.getResources().getDrawable(R.drawable.ic_heart_like_pressed)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            like.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = context.getResources().getDrawable(R.drawable.neighbor_ic_like)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            like.setCompoundDrawables(drawable, null, null, null)
        }
        // The avatar strip is shown only when the staff list is non-null and non-empty; null and
        // empty both hide it.
        if (imageList[position].staffUserInfoVos !== null) {
            if (imageList[position].staffUserInfoVos!!.isNotEmpty()) {
                ll_ad_pic.visibility = View.VISIBLE
                setLayout(ll_ad_pic, imageList[position].staffUserInfoVos!!)
            } else
                ll_ad_pic.visibility = View.GONE
        } else
            ll_ad_pic.visibility = View.GONE

        tv_address_time.text = "$createTime · $address"
        // A null, empty or "0" praiseCount counts as no praises: the fixed invitation text and
        // iv_head are shown. Otherwise, for example, "12" gives 12 followed by the fixed suffix,
        // and iv_head is hidden.
        if (imageList[position].bean?.praiseCount == null || imageList[position].bean?.praiseCount.equals("") || imageList[position].bean?.praiseCount.equals("0")) {
            tv_person_look.text = "快来参加吧"
            iv_head.visibility = View.VISIBLE
        } else {
            tv_person_look.text = "${imageList[position].bean?.praiseCount}人想去"
            iv_head.visibility = View.GONE
        }

        val url = imageList[position].createStaffHeadUrl
        // With no creator head URL the default portrait is set as background; the Glide request is
        // cleared, so a recycled row does not keep an earlier image.
        if (TextUtils.isEmpty(url)) {
            Glide.with(this.mLayoutInflater.context).clear(iv_avatart)
            iv_avatart.setBackgroundResource(R.drawable.profile_portait_default)
        } else {
            Glide.with(this.mLayoutInflater.context).load(url).into(iv_avatart)
        }

        // Only state "L" shows the iv_error marker; any other value, or a null bean, hides it.
        when (imageList[position].bean?.state) {
            "L" -> {
                ivError.visibility = View.VISIBLE //取消
            }
            else -> {
                ivError.visibility = View.GONE
            }
        }

        // The tag text is written only when a type name exists; with null, the view keeps the text
        // it already had.
        if (imageList[position].bean?.activityTypeName != null) {
            val viewById =holder.binding.root.findViewById<TextView>(R.id.tv_tag_name)as TextView
            viewById.text = imageList[position].bean?.activityTypeName

        }

        val viewById1 =holder.binding.root.findViewById<LinearLayout>(R.id.rl_activity)
        // The rl_activity block is shown only when activityType is exactly "1".
        if (imageList[position].bean?.activityType != null&& imageList[position].bean?.activityType.equals("1", ignoreCase = false)){
            (viewById1 as View).visibility = View.VISIBLE
        }else{
            (viewById1 as View).visibility = View.GONE
        }
    }

    private fun setUrlpic(parent: FrameLayout, position: Int, margin: Int, url: String) {
        val image = CircleImageView(context)
        LogUtils.i("url", url)
        Glide.with(context).load(url).into(image)
        parent.addView(image, position)
        val layoutParams = image.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = Utils.dip2px(context, 30f)
        layoutParams.height = Utils.dip2px(context, 30f)
        layoutParams.setMargins(margin, 0, 0, 0)
        image.layoutParams = layoutParams
    }

    /**
     * Installs a listener instead of loading images directly. The images load whenever
     * SDAvatarListLayout calls showImageView with its own circle views.
     */
    fun setLayout(layout:SDAvatarListLayout, data:List<CommunityActivityList.Body.Data.StaffUserInfoVo>) {
        layout.setAvatarListListener(object : SDAvatarListLayout.ShowAvatarListener {
            override fun showImageView(list2: List<SDCircleImageView>) {
                //list2:图片队列，data:数据源
                var realcount = list2.size
                var listSize = data.size
                // Data fills the last views in reverse order. With 5 views and 3 items, viewStart
                // is 2: views 0 and 1 are hidden, and views 2, 3 and 4 show items 2, 1 and 0. With
                // more items than views, viewStart is negative. For 3 views and 5 items it is -2,
                // so views 0, 1 and 2 show items 2, 1 and 0, and items 3 and 4 are not shown.
                var viewStart = realcount-listSize
                // Every view index, starting at 0, is either loaded or hidden by this loop.
                for(index in 0 until realcount){
                    if(index>=viewStart){
                        val image = list2[index]
                        var realIndex = index-viewStart
                        var listIndex = listSize-realIndex-1
                        val url = data[listIndex].headUrl
                        // Each avatar is center-cropped, shows the grey colour until loaded, and
                        // caches both source and transformed images on disk.
                        val options = RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.house_grey)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(context).load(url).apply(options).into(image)
                        list2[index].visibility = View.VISIBLE
                    }else{
                        list2[index].visibility = View.GONE
                    }
                }

            }
        })
    }
}
