/*
 * Dagger grandchild component for fragments, built through the Builder that ActivityComponent
 * exposes and registered in ActivityModule's subcomponents list. It sees its own FragmentModule
 * bindings plus every binding of ActivityComponent and AppComponent, but those parents cannot
 * reach FragmentModule bindings. @FragmentScope bindings are cached per built instance.
 */
package com.sollenia.dshappiness.di.component

import com.sollenia.dshappiness.di.module.FragmentModule
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.view.community.CommunityChildFragment
import com.sollenia.dshappiness.view.community.CommunityFragment
import com.sollenia.dshappiness.view.community.CommunityNewFragment
import com.sollenia.dshappiness.view.home.HomeFragment
import com.sollenia.dshappiness.view.home.HomeNewFragment
import com.sollenia.dshappiness.view.home.NewsListFragment
import com.sollenia.dshappiness.view.home.NotificationCenterFragment
import com.sollenia.dshappiness.view.home.NotificationListFragment
import com.sollenia.dshappiness.view.house.HouseFragment
import com.sollenia.dshappiness.view.house.PendingBillHistoryListFragment
import com.sollenia.dshappiness.view.house.PendingBillListFragment
import com.sollenia.dshappiness.view.house.PropertyPaymentFragment
import com.sollenia.dshappiness.view.mine.MineFragment
import com.sollenia.dshappiness.view.mine.MineTopicCommentListFragment
import com.sollenia.dshappiness.view.mine.MineTopicFragment
import com.sollenia.dshappiness.view.mine.MineTopicSubmitListFragment

import dagger.Subcomponent

/**
 *    desc   : Fragment 注入组件容器
 */
@Subcomponent(modules = [FragmentModule::class])
@FragmentScope
interface FragmentComponent {

    /**
     * inject into fragment
     */
    fun inject(entry: CommunityChildFragment)

    /**
     * As in ActivityComponent, each overload injects only the members declared on its exact
     * parameter type, so a fragment must be passed as its own class.
     */
    fun inject(entry: CommunityFragment)

    fun inject(entry: CommunityNewFragment)

    fun inject(entry: HomeFragment)

    fun inject(entry: HomeNewFragment)

    fun inject(entry: NewsListFragment)

    fun inject(entry: NotificationCenterFragment)

    fun inject(entry: NotificationListFragment)

    fun inject(entry: HouseFragment)

    fun inject(entry: PendingBillHistoryListFragment)

    fun inject(entry: PendingBillListFragment)

    fun inject(entry: PropertyPaymentFragment)

    fun inject(entry: MineFragment)

    fun inject(entry: MineTopicCommentListFragment)

    fun inject(entry: MineTopicFragment)

    fun inject(entry: MineTopicSubmitListFragment)

    /**
     * use builder patten to build FragmentComponent
     */
    @Subcomponent.Builder
    interface Builder {
        // The fragment's FragmentModule has no no-argument constructor, so it must be supplied
        // here before build. If a required module was never set, the generated build throws
        // IllegalStateException at run time.
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): FragmentComponent
    }

}
