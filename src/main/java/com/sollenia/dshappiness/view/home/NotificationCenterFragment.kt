/*
 * Sets the injected "notification" pager adapter on the ViewPager, then hands the pager to the
 * host activity to fill its tabs. Injection happens in initView, before the adapter is read.
 */
package com.sollenia.dshappiness.view.home

import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ContentMainBinding
import com.sollenia.dshappiness.view.base.BaseFragment
import javax.inject.Inject
import javax.inject.Named

/**
 * Hosts the two message pages in a ViewPager inside NotificationCenterActivity, which must be the
 * host activity or the casts below throw.
 */
class NotificationCenterFragment : BaseFragment<ContentMainBinding>() {
    /**
     * The Named qualifier selects the adapter bound under "notification".
     */
    @Inject
    @field:Named("notification")
    lateinit var pagerAdapter: FragmentStatePagerAdapter

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.content_main
    }

    companion object {
        fun newInstance(): NotificationCenterFragment {
            return NotificationCenterFragment()
        }
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initView() {
        component.inject(this)
        //初始化viewpager
        mBinding.viewPager.adapter = pagerAdapter
        // Keeps every page alive: with 2 pages the limit is 2, so swiping never destroys either
        // page.
        mBinding.viewPager.offscreenPageLimit = pagerAdapter.count
        (activity as NotificationCenterActivity).needShowTab(true)
        //绑定tablayout
        (activity as NotificationCenterActivity).setupWithViewPager(mBinding.viewPager)
    }

}
