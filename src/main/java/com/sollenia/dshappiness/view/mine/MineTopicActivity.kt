/*
 * Hosts MineTopicFragment under a toolbar with a back arrow and a tab strip that is shown at
 * start. initView places the fragment through switchFragment, and currentFragment records what is
 * shown so a later switch knows what it replaces. setupWithViewPager and needShowTab are public,
 * letting other code link a ViewPager to the tab strip and toggle its visibility.
 */
package com.sollenia.dshappiness.view.mine

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.MenuItem
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MineTopicActivityBinding
import com.sollenia.dshappiness.helper.extens.switchFragment
import com.sollenia.dshappiness.view.base.BaseActivity

class MineTopicActivity   : BaseActivity<MineTopicActivityBinding>() {

    private val mineTopicFragment by lazy {
        MineTopicFragment.newInstance()
    }
    var currentFragment : Fragment ?=null

    override fun initView() {
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)

        needShowTab(true)
        changeFragment(mineTopicFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow finishes the activity, and the super call still runs
        // afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The previously shown fragment is passed along with the new one, and currentFragment is then
     * updated so the next switch starts from this fragment.
     */
    private fun changeFragment(fragment: Fragment) {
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
            // GONE rather than INVISIBLE, so the hidden tab strip frees its space in the layout.
            mBinding.tabLayout.visibility = View.GONE
        }
    }


    override fun loadData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_topic_activity
    }
}
