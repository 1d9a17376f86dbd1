/*
 * Hosts NotificationCenterFragment, which binds its ViewPager to this activity's tab layout
 * through setupWithViewPager and shows the tabs with needShowTab. The edit button toggles its
 * label and posts the new label on RxBus.
 */
package com.sollenia.dshappiness.view.home

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MineNoticeActivityBinding
import com.sollenia.dshappiness.helper.extens.switchFragment
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.view.base.BaseActivity

/**
 * 消息中心：待办消息 / 资讯消息 两个标签页，由 NotificationCenterFragment 承载。
 */
class NotificationCenterActivity : BaseActivity<MineNoticeActivityBinding>() {

    /**
     * Created on first use and reused afterwards.
     */
    private val notificationCenterFragment by lazy {
        NotificationCenterFragment.newInstance()
    }

    /**
     * Null until the first changeFragment call.
     */
    var currentFragment: Fragment? = null

    override fun initView() {
        initBackToolbar(mBinding.toolbar)
        mBinding.presenterApp = this
        needShowTab(true)
        changeFragment(notificationCenterFragment)
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit -> {
                // "编辑" 进入选择模式并显示"保存"，再点回到"编辑"；新的文字通过 RxBus 通知消息列表
                val text = if (mBinding.tvEdit.text.toString() == "保存") "编辑" else "保存"
                mBinding.tvEdit.text = text
                RxBus.getDefault().post(text)
            }
        }
    }

    private fun changeFragment(fragment: Fragment) {
        // The previous fragment goes in first, null on the first call, before the field moves to
        // the new one.
        switchFragment(currentFragment, fragment)
        currentFragment = fragment
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        mBinding.tabLayout.setupWithViewPager(viewPager)
    }

    fun needShowTab(needShow: Boolean) {
        if (needShow) {
            mBinding.tabLayout.visibility = View.VISIBLE
        } else {
            mBinding.tabLayout.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_notice_activity
    }
}
