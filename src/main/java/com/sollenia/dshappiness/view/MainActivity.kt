/*
 * Main screen that shows three fragments in a view pager driven by a tab layout, starts the
 * analytics and push libraries, and needs two back presses to exit. initView must build the
 * fragment list and adapter before it attaches them to the pager. mExitTime carries the time of
 * the last back press between key events.
 */
package com.sollenia.dshappiness.view

import android.support.v4.app.Fragment
import android.view.KeyEvent
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MainActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.lib.adapter.viewpager.MainTabAdapter
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.CommunityNewFragment
import com.sollenia.dshappiness.view.home.HomeNewFragment
import com.sollenia.dshappiness.view.mine.MineFragment
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

class MainActivity : BaseActivity<MainActivityBinding>() {

    private var mExitTime: Long = 0L
    /**
     * Starts empty; each += builds a new list, and the order of the additions sets the tab order.
     */
    private var tabList: List<Fragment> = emptyList()
    private val homeFragment = HomeNewFragment.newInstance()
    private val communityFragment = CommunityNewFragment.newInstance()

    private val mineFragment = MineFragment.newInstance()
    private lateinit var mainAdapter: MainTabAdapter

    private fun initFragment(){

        tabList += homeFragment
        tabList += communityFragment
        tabList += mineFragment
        // The adapter receives the tabs in the order home, community, mine.
        mainAdapter = MainTabAdapter(supportFragmentManager,
            tabList
        )
    }

    override fun initView() {

        initFragment()
        mBinding.vpContent.adapter = mainAdapter
        // With only three pages, a limit of 3 keeps every tab's fragment alive while the user
        // switches tabs.
        mBinding.vpContent.offscreenPageLimit = 3


        mBinding.tabLayout .setSmoothScroll(false)
        mBinding.tabLayout.setViewPager(mBinding.vpContent)
    }

    override fun loadData() {

        // Enables Umeng logging and encryption, then registers the app start with the push agent.
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
        PushAgent.getInstance(this).onAppStart()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms finishes the activity. For example, presses at t
            // and t+1500 exit, while a press at t+2500 shows the prompt again. The back key is
            // always consumed here.
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                finish()
            } else {
                mExitTime = System.currentTimeMillis()
                toast(this,"再按一次退出程序")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int = R.layout.main_activity
}
