/*
 * Shows the pending property bills as an expandable list and keeps a running total of the bills
 * the user selects. After injection, loadData asks the view model for the pending bills, flattens
 * each billing cycle and its fees through getData, and installs a fresh adapter with a click
 * listener. Both that per-row listener and the select-all handler in onClick share the adapter's
 * item list and totalFeeSubmit. Each one recomputes the total from the cycles' isSelect flags,
 * then updates the total label and enables or disables the pay button.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.BillPendingFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableItemAdapter
import com.sollenia.dshappiness.model.data.MyPendingBill
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.house.viewmodel.PropertyPaymentViewModel
import javax.inject.Inject

@FragmentScope
class PendingBillListFragment : BaseFragment<BillPendingFragmentBinding>() {
    /**
     * Set only after a successful response, so onClick checks isInitialized before touching it.
     */
    private lateinit var adapter: ExpandableItemAdapter
    /**
     * Stays null when the fragment is created without arguments.
     */
    var keyWord: String? = null
    @Inject
    lateinit var viewModel: PropertyPaymentViewModel

    /**
     * The sum of sumFee over the currently selected cycles; each handler resets it to 0.0 before
     * summing.
     */
    var totalFeeSubmit:Double=0.toDouble()

    companion object {
        // The keyword goes into the arguments bundle rather than a field, so it survives the
        // fragment being recreated; initArgs reads it back under the same "keyWord" key.
        fun newInstance(keyWord: String): PendingBillListFragment {
            val bundle = Bundle().apply {
                putString("keyWord", keyWord)
            }
            val fragment: PendingBillListFragment = PendingBillListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Injecting in onAttach, which Android calls before onCreate, sets viewModel before any
        // later callback subscribes to it.
        component.inject(this)
    }

    override fun initView() {
        mBinding.presenter = this

        mBinding.recyclerView


    }

    override fun initArgs(savedInstanceState: Bundle?) {
        var argument = arguments
        if (argument != null) {
            keyWord = argument.getString("keyWord")
        }
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel
                .attemptToGetPendingBillLst()
                .compose(bindToLifecycle())
                .subscribe({
                    // A respCode of 0 is the success case; any other code only shows respMsg as a
                    // toast.
                    if (it!!.head.respCode == 0) {
                        var data = getData(it)
                        // Every successful load builds a new adapter from the response's objects,
                        // so earlier selection flags are not carried over.
                        adapter = ExpandableItemAdapter(data)
                        mBinding.recyclerView.adapter = adapter
                        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
                        mBinding.recyclerView.adapter.notifyDataSetChanged()

                        adapter.setsubClickListener(object : com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableItemAdapter.SubClickListener {
                            @SuppressLint("SetTextI18n")
                            override fun OntopicClickListener(img: ImageView, cycle: MyPendingBill.Body.Cycle, position: Int) {
                                // The total is rebuilt from scratch on each click instead of being
                                // adjusted by the clicked fee.
                                totalFeeSubmit = 0.0
                                if (cycle.isSelect) {
                                    //MyPendingBill.Body.Cycle的选中状态修改为非选中
                                    cycle.isSelect = false
                                    img.setBackgroundResource(R.drawable.bill_select_default)
                                    //遍历所有的item，对选中项的费用进行累计求和
                                    var dataList =adapter.getData()
                                    // The adapter's list mixes cycle headers and fee sub-items, so
                                    // only Cycle entries count. For example, with two cycles of
                                    // sumFee 30 and 20 where only the first is selected, the total
                                    // comes to 30.0.
                                    for (data in dataList) {
                                        if (data is MyPendingBill.Body.Cycle) {
                                            if (data.isSelect){
                                                totalFeeSubmit+= data.sumFee.toDouble()
                                            }
                                        }
                                    }
                                } else {
                                    //MyPendingBill.Body.Cycle的选中状态修改为选中
                                    cycle.isSelect = true
                                    img.setBackgroundResource(R.drawable.bill_select_pre)
                                    //遍历所有的item，对选中项的费用进行累计求和
                                    var dataList =adapter.getData()
                                    for (data in dataList) {
                                        if (data is MyPendingBill.Body.Cycle) {
                                            if (data.isSelect){
                                                totalFeeSubmit+= data.sumFee.toDouble()
                                            }
                                        }
                                    }
                                }
                                mBinding.tvTotalFee.text="已选费用总计:￥${totalFeeSubmit}"
                                // A zero total means nothing is selected, so the pay button is
                                // greyed out and disabled. With any selected fee above zero it is
                                // enabled.
                                if(totalFeeSubmit==0.toDouble()) {
                                    mBinding.tvPayNow.setTextColor(getResources().getColor(R.color.base_login_black))
                                    mBinding.tvPayNow.setBackgroundResource(R.color.payment_btn_color)
                                    mBinding.tvPayNow.isEnabled = false
                                } else {
                                    mBinding.tvPayNow.setTextColor(getResources().getColor(R.color.base_white))
                                    mBinding.tvPayNow.setBackgroundResource(R.color.colorPrimary)
                                    mBinding.tvPayNow.isEnabled = true
                                }
                            }
                        })

                    } else {
                        toast(it.head.respMsg)
                    }
                }, {

                })

    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {


        when (v?.id) {
            R.id.rb_all -> {
                // Clicks that arrive before the first successful load are ignored.
                if (!::adapter.isInitialized) return
                totalFeeSubmit=0.0
                // The select-all button keeps its own selected state, and toggling it either
                // clears or sets every cycle's flag.
                if(mBinding.rbAll.isSelected()) {
                    mBinding.rbAll.isSelected = false
                    // This relies on loadData having already set the adapter; a click before the
                    // first successful response is ignored above.
                    var dataList =adapter.getData()
                    for (data in dataList) {
                        if (data is MyPendingBill.Body.Cycle) {
                            data.isSelect=false
                        }
                    }
                    totalFeeSubmit=0.0
                } else {
                    mBinding.rbAll.isSelected = true
                    var dataList =adapter.getData()
                    for (data in dataList) {
                        if (data is MyPendingBill.Body.Cycle) {
                            data.isSelect=true
                            // When everything is selected, the total is the sum of all cycles, for
                            // example 30 + 20 = 50.0.
                            totalFeeSubmit+= data.sumFee.toDouble()
                        }
                    }
                }


                mBinding.tvTotalFee.text="已选费用总计:￥${totalFeeSubmit}"
                if(totalFeeSubmit==0.toDouble()) {
                    mBinding.tvPayNow.setTextColor(getResources().getColor(R.color.base_login_black))
                    mBinding.tvPayNow.setBackgroundResource(R.color.payment_btn_color)
                    mBinding.tvPayNow.isEnabled = false
                } else {
                    mBinding.tvPayNow.setTextColor(getResources().getColor(R.color.base_white))
                    mBinding.tvPayNow.setBackgroundResource(R.color.colorPrimary)
                    mBinding.tvPayNow.isEnabled = true
                }

                // The flags were changed directly on the data objects, so the whole list is
                // redrawn to show them.
                adapter.notifyDataSetChanged()
            }

            R.id.tv_pay_now->{
                toast("后台接口暂未开放")
            }
        }

    }


    /**
     * Each cycle from the response gets its fee entries added as sub-items, which makes it an
     * expandable header. The result holds only the top-level cycles, in response order, and an
     * empty cycleList gives an empty list.
     */
    fun getData(bean: MyPendingBill): ArrayList<MultiItemEntity> {
        var res = ArrayList<MultiItemEntity>()
        for (i in bean.body.cycleList) {
            // lv points to the same Cycle object as i, so the sub-items are added to the
            // response's own objects.
            val lv = i
            for (s in i.feeList) {
                lv.addSubItem(s);
            }
            res.add(lv);
        }

        return res;
    }
    override fun getLayoutId(): Int {
        return R.layout.bill_pending_fragment
    }
}
