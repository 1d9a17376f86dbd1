/*
 * Binds order-history view models into RecyclerView rows, inflating each row from the layout given
 * at construction. The init block subscribes to the observable list, so edits to that list become
 * RecyclerView notifications. beanList reads the same list as MineOrderHistoryViewModel items, and
 * onBindViewHolder uses it after the base binding runs. Each row's time-out badge, scope label,
 * category text, supervision icon, place and source are set on views looked up by id, so the
 * layout must contain all of those ids.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.annotation.SuppressLint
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
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel

class PagedWorkOrderGrideAdapter<T>(var context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {

    /**
     * The same list object as the constructor argument, so its indexes match the adapter
     * positions; T must really be MineOrderHistoryViewModel for the reads in onBindViewHolder.
     */
    var beanList: ObservableArrayList<MineOrderHistoryViewModel> = list as ObservableArrayList<MineOrderHistoryViewModel>

    init {
        // Registered once, when the adapter is built, on the list passed in; every later add,
        // change or remove on that list calls the matching notify method below.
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
                // Removals redraw every row rather than only the removed range.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    //当页面调用notify时会回调此方法绑定数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Base binding runs first, then the explicit view settings below override it for the
        // listed fields.
        super.onBindViewHolder(holder, position)

        // Null, empty or "0" hides the badge; any other value is shown as its text.
        if (beanList[position]!!.bean!!.timeout != null && !beanList[position]!!.bean!!.timeout.equals("")) {
            if (!beanList[position]!!.bean!!.timeout.equals("0")) {
                holder.binding.root.findViewById<TextView>(R.id.tv_time_out).visibility = View.VISIBLE
                holder.binding.root.findViewById<TextView>(R.id.tv_time_out).text = beanList[position]!!.bean!!.timeout
                // For example, timeout "12" with level "2" shows "12" on the second drawable; a
                // level outside 1 to 3 keeps whatever background the recycled view already had.
                when (beanList[position]!!.bean!!.timeoutLevel) {
                    "1" -> {
                        holder.binding.root.findViewById<TextView>(R.id.tv_time_out).background = context.resources.getDrawable(R.drawable.shanp_light_one)
                    }
                    "2" -> {
                        holder.binding.root.findViewById<TextView>(R.id.tv_time_out).background = context.resources.getDrawable(R.drawable.shanp_light_two)
                    }
                    "3" -> {
                        holder.binding.root.findViewById<TextView>(R.id.tv_time_out).background = context.resources.getDrawable(R.drawable.shanp_light_three)
                    }
                }
            } else {
                holder.binding.root.findViewById<TextView>(R.id.tv_time_out).visibility = View.GONE
            }

        } else {
            holder.binding.root.findViewById<TextView>(R.id.tv_time_out).visibility = View.GONE
        }

        // Code "1" or "2" picks one of two bracketed labels; any other value, or null, leaves the
        // previous text in place.
        if (beanList[position]!!.bean!!.scopeRepair != null) {
            when (beanList[position]!!.bean!!.scopeRepair) {
                "1" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = "[公共]"
                }
                "2" -> {
                    holder.binding.root.findViewById<TextView>(R.id.tv_scope).text = "[私人]"
                }
            }
        }

        // Shown as "category|subcategory" only when both names are present; otherwise the text is
        // left as it was.
        if (beanList[position]!!.bean!!.workbillcategoryName != null && beanList[position]!!.bean!!.workbillSubCategoryName != null) {
            holder.binding.root.findViewById<TextView>(R.id.tv_btn).text = beanList[position]!!.bean!!.workbillcategoryName+"|"+beanList[position]!!.bean!!.workbillSubCategoryName
        }

        // Status "0" shows the icon and any other non-null status hides it; null leaves it as it
        // was.
        if (beanList[position]!!.bean!!.superviseStatus != null) {
            when (beanList[position]!!.bean!!.superviseStatus) {
                "0" -> {
                    holder.binding.root.findViewById<ImageView>(R.id.iv_du).visibility = View.VISIBLE
                }
                else -> {
                    holder.binding.root.findViewById<ImageView>(R.id.iv_du).visibility = View.GONE
                }
            }
        }

        // Null place or source clears the reused view's earlier text.
        if (beanList[position]!!.place != null) {
            holder.binding.root.findViewById<TextView>(R.id.tv_place).text = beanList[position]!!.place
        } else {
            holder.binding.root.findViewById<TextView>(R.id.tv_place).text = ""
        }

        if (beanList[position]!!.sourceConfigName != null) {
            holder.binding.root.findViewById<TextView>(R.id.tv_from).text = beanList[position]!!.sourceConfigName
        } else {
            holder.binding.root.findViewById<TextView>(R.id.tv_from).text = ""
        }

    }
}
