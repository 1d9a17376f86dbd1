/*
 * Shows area types as rows, each with a name, a check mark and a nested grid of child areas, and
 * lets the user pick one of them. The list passed in is observed, so changes to it refresh the
 * view. It is also read through imageList, where the bean flags show and gridShow decide how each
 * row is drawn. A row or grid click rewrites those flags, stores the chosen id and name in static
 * fields of ChooseAreaListActivity and rebinds every row.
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
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.model.data.AreaTypeList
import com.sollenia.dshappiness.model.data.ChildArea
import com.sollenia.dshappiness.view.community.viewmodel.AreaTypeNewViewModel
import com.sollenia.dshappiness.view.house.ChooseAreaListActivity

class PagedQuickOrderAreaContentAdapter<T>(val context: Context, private val layoutRes: Int, list:ObservableList<T>)
    : BaseViewAdapter<T>(context,list) {
    /**
     * The row click handler calls this with !!, so setsubClickListener must run before any row is
     * clicked.
     */
    private var subClickListener: SubClickListener? = null
    /**
     * This is the constructor's list seen as AreaTypeNewViewModel items, so every element must be
     * of that type and carry a non-null bean.
     */
    var imageList: ObservableArrayList<AreaTypeNewViewModel>
    fun setsubClickListener(topicClickListener: SubClickListener) {
        this.subClickListener = topicClickListener
    }

    init {
        imageList = list as ObservableArrayList<AreaTypeNewViewModel>

        // Removals and whole-list changes redraw every row, and a move is reported as one item
        // going from fromPosition to toPosition.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        var binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holds the same ChildArea objects as bean.childList, so show flags set on them reach the
        // bean; it stays empty when childList is null, which gives an empty grid.
        val child: MutableList<ChildArea> = mutableListOf()
        if(imageList[position].bean!!.childList!=null){
            child.addAll(imageList[position].bean!!.childList!!)
        }
        if (imageList[position] != null) {
            holder.binding.root.findViewById<TextView>(R.id.tv_name).text = imageList[position].bean!!.name
            // Only the selected row gets the dark colour and the check mark, and its grid appears
            // only when gridShow is set.
            if (imageList[position].bean!!.show){
                holder.binding.root.findViewById<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.base_login_black))
                holder.binding.root.findViewById<ImageView>(R.id.iv_yes).visibility = View.VISIBLE
                if (imageList[position].bean!!.gridShow){
                    holder.binding.root.findViewById<GridView>(R.id.gv_sub_content).visibility = View.VISIBLE
                }else{
                    holder.binding.root.findViewById<GridView>(R.id.gv_sub_content).visibility = View.GONE
                }
            }else{
                holder.binding.root.findViewById<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.base_home_app_black))
                holder.binding.root.findViewById<ImageView>(R.id.iv_yes).visibility = View.GONE
                holder.binding.root.findViewById<GridView>(R.id.gv_sub_content).visibility = View.GONE
            }

        }
        holder.binding.root.findViewById<LinearLayout>(R.id.ll_content).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Clears every row so that only one ends up selected. For example, with rows A, B
                // (which has children) and C, clicking C leaves B with gridShow true but show
                // false, so B's grid stays hidden.
                imageList.forEach {
                    it.bean!!.show = false
                    if (it.bean.childList!=null){
                        it.bean.gridShow = true
                        it.bean.childList!!.forEach { area ->
                            area.show = false
                        }
                    }else{
                        it.bean.gridShow = false
                    }
                }
                imageList[position].bean!!.show = true
                ChooseAreaListActivity.placeTypeId = imageList[position].bean!!.placeTypeId
                ChooseAreaListActivity.placeTypeName = imageList[position].bean!!.name
                subClickListener!!.OntopicClickListener(imageList[position].bean!!,position)
                // A full refresh is needed because the loop may have changed flags on any row.
                notifyDataSetChanged()

            }
        })
        holder.binding.root.findViewById<GridView>(R.id.gv_sub_content).adapter = AreaGridAdapter(mLayoutInflater.context,child)
        holder.binding.root.findViewById<GridView>(R.id.gv_sub_content).onItemClickListener = object : AdapterView.OnItemClickListener{
            // Selects one child in this row; its id and name overwrite the parent's in the static
            // fields, and the refresh rebuilds the grid with the new flags.
            override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                child.forEach {
                    it.show = false
                }
                child[index].show = true
                ChooseAreaListActivity.placeTypeId = child[index].placeTypeId
                ChooseAreaListActivity.placeTypeName = child[index].name
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Implemented by the hosting screen; it receives the clicked bean and its adapter position.
     */
    interface SubClickListener {
        fun OntopicClickListener(`object`: AreaTypeList.Body.Child, position: Int)
    }
}
