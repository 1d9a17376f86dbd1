/*
 * Dagger child component of AppComponent that fills the @Inject fields of the listed activities.
 * It is obtained through AppComponent.plus with an ActivityModule for one activity. It resolves
 * dependencies from ActivityModule and from every AppComponent binding, while AppComponent cannot
 * see bindings added here. Bindings marked @ActivityScope are cached for the life of one component
 * instance. It also hands out a FragmentComponent.Builder, so fragments get a grandchild component
 * that can reach this component's bindings.
 */
package com.sollenia.dshappiness.di.component

import com.sollenia.dshappiness.di.module.ActivityModule
import com.sollenia.dshappiness.di.scope.ActivityScope
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.community.CommentDetailActivity
import com.sollenia.dshappiness.view.community.SubmitTopicActivity
import com.sollenia.dshappiness.view.community.SubmitTopicNewActivity
import com.sollenia.dshappiness.view.community.TopicDetailActivity
import com.sollenia.dshappiness.view.community.TopicDetailNewActivity
import com.sollenia.dshappiness.view.home.CustomScannerActivity
import com.sollenia.dshappiness.view.home.InputCodeActivity
import com.sollenia.dshappiness.view.home.NotificationCenterActivity
import com.sollenia.dshappiness.view.home.OpenDoorActivity
import com.sollenia.dshappiness.view.home.OpenDoorKeyListActivity
import com.sollenia.dshappiness.view.house.ChooseAreaListActivity
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeListActivity
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeNewListActivity
import com.sollenia.dshappiness.view.house.HouseKeeperTeamListActivity
import com.sollenia.dshappiness.view.house.MineOldOrderHistoryListActivity
import com.sollenia.dshappiness.view.house.MineOrderHistoryListActivity
import com.sollenia.dshappiness.view.house.PayActivity
import com.sollenia.dshappiness.view.house.PropertyPaymentActivity
import com.sollenia.dshappiness.view.house.SubmitRepairActivity
import com.sollenia.dshappiness.view.house.SubmitRepairNewActivity
import com.sollenia.dshappiness.view.mine.AddHouseActivity
import com.sollenia.dshappiness.view.mine.ChooseBuildingListActivity
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity
import com.sollenia.dshappiness.view.mine.ChoosePersonListActivity
import com.sollenia.dshappiness.view.mine.ChooseRoomNumListActivity
import com.sollenia.dshappiness.view.mine.ChooseUnitListActivity
import com.sollenia.dshappiness.view.mine.MineCommunityListActivity
import com.sollenia.dshappiness.view.mine.MineHouseListActivity
import com.sollenia.dshappiness.view.mine.MineTopicActivity
import com.sollenia.dshappiness.view.mine.ProfileActivity
import com.sollenia.dshappiness.view.set.AboutActivity
import com.sollenia.dshappiness.view.set.SetActivity
import com.sollenia.dshappiness.view.splash.SplashActivity

import dagger.Subcomponent

/**
 *    desc   : Activity 注入组件容器，以父子组件注入，父组件注入对象不能得到子组件注入
 */
@ActivityScope
@Subcomponent(modules = [(ActivityModule::class)])
interface ActivityComponent {
    /**
     * inject into activity
     */
    fun inject(entry: BrowerActivity)

    fun inject(entry: MainActivity)

    /**
     * Members are assigned only when inject runs, so an activity must call it before reading any
     * injected member.
     */
    fun inject(entry: LoginActivity)

    fun inject(entry: CommentDetailActivity)

    fun inject(entry: SubmitTopicActivity)

    fun inject(entry: SubmitTopicNewActivity)

    fun inject(entry: TopicDetailActivity)

    fun inject(entry: TopicDetailNewActivity)

    fun inject(entry: CustomScannerActivity)

    fun inject(entry: InputCodeActivity)

    fun inject(entry: NotificationCenterActivity)

    fun inject(entry: OpenDoorActivity)

    fun inject(entry: OpenDoorKeyListActivity)

    fun inject(entry: ChooseAreaListActivity)

    fun inject(entry: ChooseQuestionTypeListActivity)

    fun inject(entry: ChooseQuestionTypeNewListActivity)

    fun inject(entry: HouseKeeperTeamListActivity)

    fun inject(entry: MineOrderHistoryListActivity)

    fun inject(entry: MineOldOrderHistoryListActivity)

    /**
     * A new activity that needs injection requires its own overload here. Without one, Dagger
     * generates no injector for that class's members.
     */
    fun inject(entry: PayActivity)

    fun inject(entry: PropertyPaymentActivity)

    fun inject(entry: SubmitRepairActivity)

    fun inject(entry: SubmitRepairNewActivity)

    fun inject(entry: AddHouseActivity)

    fun inject(entry: ChooseBuildingListActivity)

    fun inject(entry: ChooseCommunityListActivity)

    fun inject(entry: ChoosePersonListActivity)

    fun inject(entry: ChooseRoomNumListActivity)

    fun inject(entry: ChooseUnitListActivity)

    fun inject(entry: MineCommunityListActivity)

    fun inject(entry: MineHouseListActivity)

    fun inject(entry: MineTopicActivity)

    fun inject(entry: ProfileActivity)

    fun inject(entry: AboutActivity)

    fun inject(entry: SetActivity)

    fun inject(entry: SplashActivity)

    /**
     * dynamic inject fragment
     */
    fun supplyFragmentComponentBuilder(): FragmentComponent.Builder
}
