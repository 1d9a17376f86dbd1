/*
 * Shows the billing pages in a tabbed pager. After injection, the adapter named "bill" is set on
 * the bound view pager. The hosting PropertyPaymentActivity is then told to show its tabs and to
 * link them to that pager.
 */
package com.sollenia.dshappiness.view.house

import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ContentMainBinding
import com.sollenia.dshappiness.view.base.BaseFragment

import javax.inject.Inject
import javax.inject.Named

class PropertyPaymentFragment : BaseFragment<ContentMainBinding>() {


    @field:Inject
    @field:Named("bill")
    lateinit var pagerAdapter: FragmentStatePagerAdapter


    companion object {
        fun newInstance(): PropertyPaymentFragment = PropertyPaymentFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.content_main
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // This must run before pagerAdapter is read, because the lateinit field throws if it is
        // read before assignment.
        component.inject(this)

        mBinding.viewPager.adapter = pagerAdapter
        // With the limit equal to the page count, every created page stays alive; for example, 3
        // pages give a limit of 3.
        mBinding.viewPager.offscreenPageLimit = pagerAdapter.count
        (activity as PropertyPaymentActivity).needShowTab(true)
        (activity as PropertyPaymentActivity).setupWithViewPager(mBinding.viewPager)
    }

    override fun loadData(isRefresh: Boolean) {

    }

}
