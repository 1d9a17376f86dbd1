/*
 * Shows a pending bill history as an expandable list: newInstance puts a keyword into the
 * arguments, and initArgs reads it back into keyWord. loadData asks the injected view model for
 * the history, and on success getData nests each body's cycles and fees. The result goes into a
 * fresh adapter, which is then fully expanded. On a nonzero response code, the response message is
 * toasted instead.
 */
package com.sollenia.dshappiness.view.house

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.BillHistoryFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableHistoryItemAdapter
import com.sollenia.dshappiness.model.data.MyHistroyBill
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.house.viewmodel.PropertyPaymentViewModel

import javax.inject.Inject

@FragmentScope
class PendingBillHistoryListFragment : BaseFragment<BillHistoryFragmentBinding>() {

    companion object {
        /**
         * The key "keyWord" must match the one initArgs reads, or keyWord stays null.
         */
        fun newInstance(keyWord: String): PendingBillHistoryListFragment {
            val b = Bundle()
            b.putString("keyWord", keyWord)
            return PendingBillHistoryListFragment().apply {
                arguments = b
            }
        }
    }


    var keyWord: String? = null

    @Inject
    lateinit var viewModel: PropertyPaymentViewModel
    private lateinit var adapter: ExpandableHistoryItemAdapter

    override fun getLayoutId(): Int = R.layout.bill_history_fragment

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Fills the @Inject fields, including viewModel, which loadData dereferences.
        component.inject(this)
    }

    override fun initView() {
        mBinding.apply {
            viewModel
            recyclerView
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            keyWord = it.getString("keyWord")
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        viewModel.attemptToGetPendingBillHistoryLst()
                .compose(bindToLifecycle())
                .subscribe({
                    // Only respCode 0 builds the list, and any other code shows respMsg.
                    if (it.head.respCode == 0) {
                        // Each successful load builds a new adapter and replaces the previous one,
                        // and adapter is assigned only here.
                        adapter = ExpandableHistoryItemAdapter(getData(it))
                        mBinding.recyclerView.adapter = adapter
                        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
                        mBinding.recyclerView.adapter.notifyDataSetChanged()
                        // Runs after the adapter is attached, so every body and cycle shows open.
                        adapter.expandAll()
                    } else {
                        toast(it.head.respMsg)
                    }
                }, {

                })
    }


    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    // Builds the expandable list: each body holds its cycles, each cycle holds its fees
    private fun getData(bean: MyHistroyBill): ArrayList<MultiItemEntity> {
        // Holds only top-level bodies: with 2 bodies of 3 cycles each, res has size 2, and the
        // cycles reach the adapter as sub-items.
        val res = ArrayList<MultiItemEntity>()
        for (body in bean.body) {
            for (cycle in body.cycleList) {
                for (feeBean in cycle.feeList) {
                    cycle.addSubItem(feeBean)
                }
                body.addSubItem(cycle)
            }
            res.add(body)
        }
        return res
    }
}
