/*
 * Adapts an observable list of home work bill rows for a RecyclerView and draws each row's warning
 * counts and up to five status slots. Changes to the list reach the RecyclerView through a
 * callback registered at construction. Every row is inflated from the one layout resource through
 * data binding. Binding lets the base class bind first, then finds child views by id and sets
 * their visibility and text from the row's bean. The list given to the base class and beanList are
 * the same object, so both always see the same items.
 */
package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.view.home.viewmodel.HomeWorkBillListItemViewModel

/**
 * T is generic, but onBindViewHolder reads every item through beanList as a
 * HomeWorkBillListItemViewModel, so the items must be of that type for binding to work.
 */
class PagedHomeAdapter<T>(
        context: Context,
        private val layoutRes: Int,
        list: ObservableList<T>
) : BaseViewAdapter<T>(context, list) {
    var context: Context = context
    /**
     * The list must be an ObservableArrayList at runtime or construction throws
     * ClassCastException. The element type is erased and not checked here, so an item of another
     * type only fails when onBindViewHolder reads it.
     */
    var beanList: ObservableArrayList<HomeWorkBillListItemViewModel> = list as ObservableArrayList<HomeWorkBillListItemViewModel>

    init {
        // Registered once in init, so every later change to the list is turned into the matching
        // RecyclerView notification for as long as the callback stays attached.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T?>>() {
            override fun onChanged(contributorViewModels: ObservableList<T?>) {
                // A change the list does not describe as a range rebinds every visible row.
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                    contributorViewModels: ObservableList<T?>,
                    positionStart: Int,
                    itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                    contributorViewModels: ObservableList<T?>,
                    positionStart: Int,
                    itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                    contributorViewModels: ObservableList<T?>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
            ) {
                // Only the item at fromPosition is reported as moved to toPosition, and itemCount
                // is not passed on, so a move of several items is reported as a single one.
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(
                    contributorViewModels: ObservableList<T?>,
                    positionStart: Int,
                    itemCount: Int
            ) {
                // A removal is reported as a full data set change, not as a range, so every
                // visible row rebinds and the removed range gets no item animation.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // viewType is ignored, so every row uses layoutRes. attachToParent is false because the
        // RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder<ViewDataBinding>(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The base binding runs first, and the visibility and text set below are applied over it
        // on every bind.
        super.onBindViewHolder(holder, position)
        // Views are looked up by id on each bind, so layoutRes must contain all of these ids. A
        // missing id gives null, and the first visibility or text set on it throws.
        val llOne = holder.binding.root.findViewById<LinearLayout>(R.id.ll_one)
        val llTwo = holder.binding.root.findViewById<LinearLayout>(R.id.ll_two)
        val llThree = holder.binding.root.findViewById<LinearLayout>(R.id.ll_three)
        val llFour = holder.binding.root.findViewById<LinearLayout>(R.id.ll_four)
        val llFive = holder.binding.root.findViewById<LinearLayout>(R.id.ll_five)

        val tvSerious = holder.binding.root.findViewById<TextView>(R.id.tv_serious)
        val tvGeneral = holder.binding.root.findViewById<TextView>(R.id.tv_general)
        val tvLight = holder.binding.root.findViewById<TextView>(R.id.tv_light)

        // warnNumList holds the serious, general and light counts as strings at indices 0, 1 and
        // 2, so it needs at least three entries. All three views are made visible first because a
        // recycled holder may still have them GONE from an earlier row.
        if (beanList!![position].bean?.warnNumList != null) {
            tvSerious.visibility = View.VISIBLE
            tvGeneral.visibility = View.VISIBLE
            tvLight.visibility = View.VISIBLE
            // A count is shown only when it is neither "0" nor null. For example, ["3", "0", null]
            // shows 3 in tvSerious and hides tvGeneral and tvLight.
            if (beanList!![position].bean?.warnNumList!![0] != "0") {
                if (beanList!![position].bean?.warnNumList!![0] != null) {
                    tvSerious.text = beanList!![position].bean?.warnNumList!![0]
                } else {
                    tvSerious.visibility = View.GONE
                }
            } else {
                tvSerious.visibility = View.GONE
            }

            if (beanList!![position].bean?.warnNumList!![1] != "0") {
                if (beanList!![position].bean?.warnNumList!![1] != null) {
                    tvGeneral.text = beanList!![position].bean?.warnNumList!![1]
                } else {
                    tvGeneral.visibility = View.GONE
                }
            } else {
                tvGeneral.visibility = View.GONE
            }

            if (beanList!![position].bean?.warnNumList!![2] != "0") {
                if (beanList!![position].bean?.warnNumList!![2] != null) {
                    tvLight.text = beanList!![position].bean?.warnNumList!![2]
                } else {
                    tvLight.visibility = View.GONE
                }
            } else {
                tvLight.visibility = View.GONE
            }
        } else {
            // With no warning list at all, none of the three counts take space.
            tvSerious.visibility = View.GONE
            tvGeneral.visibility = View.GONE
            tvLight.visibility = View.GONE
        }

        // statusCount is null when the bean or its status list is null. It chooses how many of the
        // five slots are filled below.
        val statusCount = beanList!![position].bean?.workbillStatusList?.size

        when (statusCount) {
            0, null -> {
                // An empty or missing status list leaves every slot blank but still takes up the space.
                llOne.visibility = View.INVISIBLE
                llTwo.visibility = View.INVISIBLE
                llThree.visibility = View.INVISIBLE
                llFour.visibility = View.INVISIBLE
                llFive.visibility = View.INVISIBLE
            }
            // For a count of n, slots one to n show items 0 to n-1 and the rest are INVISIBLE, so
            // they keep their width. For example, a count of 3 fills ll_one to ll_three from items
            // 0, 1 and 2 and blanks ll_four and ll_five.
            1 -> {
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.INVISIBLE
                llThree.visibility = View.INVISIBLE
                llFour.visibility = View.INVISIBLE
                llFive.visibility = View.INVISIBLE

                // Text is only set on slots that are shown. A hidden slot keeps whatever text a
                // recycled holder last gave it, but that text cannot be seen.
                val tvNumOne = holder.binding.root.findViewById<TextView>(R.id.tv_num_one)
                tvNumOne.text = beanList!![position].bean?.workbillStatusList!![0].num
                val tvNameOne = holder.binding.root.findViewById<TextView>(R.id.tv_name_one)
                tvNameOne.text = beanList!![position].bean?.workbillStatusList!![0].name
            }
            // The num and name of items 0 and 1 go into the first two slots.
            2 -> {
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.VISIBLE
                llThree.visibility = View.INVISIBLE
                llFour.visibility = View.INVISIBLE
                llFive.visibility = View.INVISIBLE

                val tvNumOne = holder.binding.root.findViewById<TextView>(R.id.tv_num_one)
                tvNumOne.text = beanList!![position].bean?.workbillStatusList!![0].num
                val tvNameOne = holder.binding.root.findViewById<TextView>(R.id.tv_name_one)
                tvNameOne.text = beanList!![position].bean?.workbillStatusList!![0].name

                val tvNumTwo = holder.binding.root.findViewById<TextView>(R.id.tv_num_two)
                tvNumTwo.text = beanList!![position].bean?.workbillStatusList!![1].num
                val tvNameTwo = holder.binding.root.findViewById<TextView>(R.id.tv_name_two)
                tvNameTwo.text = beanList!![position].bean?.workbillStatusList!![1].name

            }
            3 -> {
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.VISIBLE
                llThree.visibility = View.VISIBLE
                llFour.visibility = View.INVISIBLE
                llFive.visibility = View.INVISIBLE

                val tvNumOne = holder.binding.root.findViewById<TextView>(R.id.tv_num_one)
                tvNumOne.text = beanList!![position].bean?.workbillStatusList!![0].num
                val tvNameOne = holder.binding.root.findViewById<TextView>(R.id.tv_name_one)
                tvNameOne.text = beanList!![position].bean?.workbillStatusList!![0].name

                val tvNumTwo = holder.binding.root.findViewById<TextView>(R.id.tv_num_two)
                tvNumTwo.text = beanList!![position].bean?.workbillStatusList!![1].num
                val tvNameTwo = holder.binding.root.findViewById<TextView>(R.id.tv_name_two)
                tvNameTwo.text = beanList!![position].bean?.workbillStatusList!![1].name

                val tvNumThree = holder.binding.root.findViewById<TextView>(R.id.tv_num_three)
                tvNumThree.text = beanList!![position].bean?.workbillStatusList!![2].num
                val tvNameThree = holder.binding.root.findViewById<TextView>(R.id.tv_name_three)
                tvNameThree.text = beanList!![position].bean?.workbillStatusList!![2].name                    }
            // Four statuses fill slots one to four from items 0 to 3, and only ll_five stays
            // blank.
            4 -> {
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.VISIBLE
                llThree.visibility = View.VISIBLE
                llFour.visibility = View.VISIBLE
                llFive.visibility = View.INVISIBLE

                val tvNumOne = holder.binding.root.findViewById<TextView>(R.id.tv_num_one)
                tvNumOne.text = beanList!![position].bean?.workbillStatusList!![0].num
                val tvNameOne = holder.binding.root.findViewById<TextView>(R.id.tv_name_one)
                tvNameOne.text = beanList!![position].bean?.workbillStatusList!![0].name

                val tvNumTwo = holder.binding.root.findViewById<TextView>(R.id.tv_num_two)
                tvNumTwo.text = beanList!![position].bean?.workbillStatusList!![1].num
                val tvNameTwo = holder.binding.root.findViewById<TextView>(R.id.tv_name_two)
                tvNameTwo.text = beanList!![position].bean?.workbillStatusList!![1].name

                val tvNumThree = holder.binding.root.findViewById<TextView>(R.id.tv_num_three)
                tvNumThree.text = beanList!![position].bean?.workbillStatusList!![2].num
                val tvNameThree = holder.binding.root.findViewById<TextView>(R.id.tv_name_three)
                tvNameThree.text = beanList!![position].bean?.workbillStatusList!![2].name

                val tvNumFour = holder.binding.root.findViewById<TextView>(R.id.tv_num_four)
                tvNumFour.text = beanList!![position].bean?.workbillStatusList!![3].num
                val tvNameFour = holder.binding.root.findViewById<TextView>(R.id.tv_name_four)
                tvNameFour.text = beanList!![position].bean?.workbillStatusList!![3].name
            }
            else -> {
                // Any count of five or more shows all five slots with items 0 to 4. For example, a
                // list of 7 statuses shows its first five, and items 5 and 6 are not drawn.
                llOne.visibility = View.VISIBLE
                llTwo.visibility = View.VISIBLE
                llThree.visibility = View.VISIBLE
                llFour.visibility = View.VISIBLE
                llFive.visibility = View.VISIBLE

                val tvNumOne = holder.binding.root.findViewById<TextView>(R.id.tv_num_one)
                tvNumOne.text = beanList!![position].bean?.workbillStatusList!![0].num
                val tvNameOne = holder.binding.root.findViewById<TextView>(R.id.tv_name_one)
                tvNameOne.text = beanList!![position].bean?.workbillStatusList!![0].name

                val tvNumTwo = holder.binding.root.findViewById<TextView>(R.id.tv_num_two)
                tvNumTwo.text = beanList!![position].bean?.workbillStatusList!![1].num
                val tvNameTwo = holder.binding.root.findViewById<TextView>(R.id.tv_name_two)
                tvNameTwo.text = beanList!![position].bean?.workbillStatusList!![1].name

                val tvNumThree = holder.binding.root.findViewById<TextView>(R.id.tv_num_three)
                tvNumThree.text = beanList!![position].bean?.workbillStatusList!![2].num
                val tvNameThree = holder.binding.root.findViewById<TextView>(R.id.tv_name_three)
                tvNameThree.text = beanList!![position].bean?.workbillStatusList!![2].name

                val tvNumFour = holder.binding.root.findViewById<TextView>(R.id.tv_num_four)
                tvNumFour.text = beanList!![position].bean?.workbillStatusList!![3].num
                val tvNameFour = holder.binding.root.findViewById<TextView>(R.id.tv_name_four)
                tvNameFour.text = beanList!![position].bean?.workbillStatusList!![3].name

                val tvNumFive = holder.binding.root.findViewById<TextView>(R.id.tv_num_five)
                tvNumFive.text = beanList!![position].bean?.workbillStatusList!![4].num
                val tvNameFive = holder.binding.root.findViewById<TextView>(R.id.tv_name_five)
                tvNameFive.text = beanList!![position].bean?.workbillStatusList!![4].name
            }
        }
    }
}
