/*
 * Hosts a ViewPager of topic pages inside MineTopicActivity. initView injects the
 * FragmentStatePagerAdapter qualified "topic", installs it on the pager, then asks the activity to
 * show its tabs and bind them to the pager. The fragment takes no arguments and loads no data
 * itself.
 */
package com.sollenia.dshappiness.view.mine

import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ContentMainBinding
import com.sollenia.dshappiness.view.base.BaseFragment
import javax.inject.Inject
import javax.inject.Named

class MineTopicFragment : BaseFragment<ContentMainBinding>() {
    @Inject
    @field:Named("topic")
    lateinit var pagerAdapter: FragmentStatePagerAdapter
    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.content_main
    }

    companion object {
        fun newInstance(): MineTopicFragment {
            return MineTopicFragment()
        }
    }

    override fun loadData(isRefresh: Boolean) {

    }


    override fun initView() {
        // Injection runs here rather than in onAttach, so pagerAdapter is unusable before
        // initView.
        component.inject(this)
        //初始化viewpager
        mBinding.viewPager.adapter = pagerAdapter
        // Keeping as many offscreen pages as the adapter has means no page is destroyed when
        // swiped away.
        mBinding.viewPager.offscreenPageLimit = pagerAdapter.count
        (activity as MineTopicActivity).needShowTab(true)
        //绑定tablayout
        (activity as MineTopicActivity).setupWithViewPager(mBinding.viewPager)

    }

}
