/*
 * Binds the fragment being injected, and objects derived from it, for FragmentComponent: its
 * context, its child FragmentManager, and three two-page FragmentStatePagerAdapter variants told
 * apart by @Named qualifiers. No provides method is scoped, so each injection point receives a
 * fresh object built over the fragment's child FragmentManager. Each adapter passes
 * AbstractPagerAdapter two tab titles and overrides getItem. getItem creates the matching page
 * fragment lazily and caches it in the inherited list.
 */
package com.sollenia.dshappiness.di.module

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.sollenia.dshappiness.lib.adapter.viewpager.AbstractPagerAdapter
import com.sollenia.dshappiness.view.home.NewsListFragment
import com.sollenia.dshappiness.view.home.NotificationListFragment
import com.sollenia.dshappiness.view.house.PendingBillHistoryListFragment
import com.sollenia.dshappiness.view.house.PendingBillListFragment
import com.sollenia.dshappiness.view.mine.MineTopicCommentListFragment
import com.sollenia.dshappiness.view.mine.MineTopicSubmitListFragment
import com.trello.rxlifecycle2.components.support.RxFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FragmentModule(private val fragment: RxFragment) {

    /**
     * Fragment
     */
    @Provides
    fun provideFragment(): RxFragment {
        return fragment
    }

    /**
     * context
     */
    @Provides
    fun provideContext(): Context {
        // fragment.context is null until the fragment is attached, so the !! throws
        // NullPointerException if injection runs on a detached fragment.
        return fragment.context!!
    }

    /**
     * 获取FragmentManager
     */
    @Provides
    fun provideFragmentManager(): FragmentManager {
        // Pages added through this manager are children of the fragment, so their lifecycle
        // follows it rather than the activity's.
        return fragment.childFragmentManager
    }


    @Named("topic")
    @Provides
    fun provideMineTopicPagerAdapter(): FragmentStatePagerAdapter{
        val fm = fragment.childFragmentManager
        val adapter = object : AbstractPagerAdapter(fm, arrayOf("我发起的", "我评论的")) {
            override fun getItem(pos: Int): Fragment? {
                // A page is built only while its slot is still null, so repeat calls return the
                // same instance. A position matched by no branch returns the slot's current value,
                // which is null if it was never set.
                if (list[pos] == null) {
                    when(pos){
                        0->list[pos] = MineTopicSubmitListFragment.newInstance("1")
                        1->list[pos] = MineTopicCommentListFragment.newInstance("2")
                    }
                }
                return list[pos]
            }
        }
        return adapter
    }

    @Named("notification")
    @Provides
    fun provideNotificationCenterPagerAdapter(): FragmentStatePagerAdapter{
        val fm = fragment.childFragmentManager
        val adapter = object : AbstractPagerAdapter(fm, arrayOf("待办消息", "资讯消息")) {
            override fun getItem(pos: Int): Fragment? {
                if (list[pos] == null) {
                    when(pos){
                        // The string given to newInstance is the only argument each page is
                        // created with. Page order is fixed by the when branches.
                        0->list[pos] = NewsListFragment.newInstance("news")
                        1->list[pos] = NotificationListFragment.newInstance("notice")
                    }
                }
                return list[pos]
            }
        }
        return adapter
    }

    @Named("bill")
    @Provides
    fun providePropertyPaymentPagerAdapter(): FragmentStatePagerAdapter{
        val fm = fragment.childFragmentManager
        val adapter = object : AbstractPagerAdapter(fm, arrayOf("待缴账单", "历史账单")) {
            override fun getItem(pos: Int): Fragment? {
                if (list[pos] == null) {
                    when(pos){
                        // Same lazy pattern: position 0 gets the "pending" list and position 1 the
                        // "history" list, matching the order of the two titles.
                        0->list[pos] = PendingBillListFragment.newInstance("pending")
                        1->list[pos] = PendingBillHistoryListFragment.newInstance("history")
                    }
                }
                return list[pos]
            }
        }
        return adapter
    }


}
