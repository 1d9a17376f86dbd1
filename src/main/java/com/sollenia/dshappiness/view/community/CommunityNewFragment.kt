/*
 * Hosts four CommunityChildFragment tabs in a ViewPager linked to a tab layout. It also provides a
 * scope dropdown menu and a bottom popup for starting a new post. initView builds the fragments,
 * the menu and the popup first, because the pager setup and the click handlers use them. Choosing
 * a scope updates the label, status and selection, then posts a string on RxBus for other
 * subscribers. Choosing a release type opens SubmitTopicNewActivity with that type. Umeng page
 * start and end events are paired across onResume and onPause.
 */
package com.sollenia.dshappiness.view.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.CommunityNewFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.helper.weight.ReleasePopupWindow
import com.sollenia.dshappiness.lib.adapter.recyclerview.IconMenuNewAdapter
import com.sollenia.dshappiness.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.viewmodel.StateModel
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.MenuBaseAdapter
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import com.umeng.analytics.MobclickAgent

@FragmentScope
class CommunityNewFragment : BaseFragment<CommunityNewFragmentBinding>(), ListPresenter {

    private lateinit var communityAdapter: CommunityAdapter

    /**
     * Stays null until initReleasePopupWindow runs from initView.
     */
    private var releasePopupWindow: ReleasePopupWindow? = null
    /**
     * Set from the popup's callback index and read by startAty when it builds the intent.
     */
    var releaseType: Int = 0
    protected var isCreate = false
    /**
     * Built in initTypeMenu; onClick uses a safe call, so a tap before it exists does nothing.
     */
    private var customDialogMenu: CustomPowerMenu<*, *>? = null
    /**
     * Index of the chosen scope item: 0 for the first item, 1 for the second.
     */
    var status: Int = 0


    private var tabList = mutableListOf<Fragment>()
    private var titleList: List<String> = listOf()




    /**
     * Returns a new StateModel on every read, not linked to any view model.
     */
    override val state: StateModel get() {
        return StateModel()
    }


    /**
     * Tabs and titles are added in the same order: children with arguments "", "1", "3" and "2",
     * then four titles.
     */
    fun initFragment() {
        tabList.add(CommunityChildFragment.newInstance(""))
        tabList.add(CommunityChildFragment.newInstance("1"))
        tabList.add(CommunityChildFragment.newInstance("3"))
        tabList.add(CommunityChildFragment.newInstance("2"))
        // titleList is a read-only List, so each += builds a new list and reassigns the var.
        titleList += "全部"
        titleList += "话题"
        titleList += "活动"
        titleList += "闲置"
        // Uses childFragmentManager, so this fragment owns the tab fragments.
        communityAdapter =
                CommunityAdapter(childFragmentManager, tabList, titleList)

    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        component.inject(this)
    }


    override fun initView() {
        // Must run before the pager setup below, because communityAdapter is lateinit and onClick
        // relies on the popup.
        initFragment()
        initTypeMenu()
        initReleasePopupWindow()
        lazyLoad = true
        val mBinding = this.mBinding
        mBinding.presenter = this
        mBinding.presenterApp = this
        val viewPager: ViewPager = mBinding.viewPager
        viewPager.adapter = communityAdapter
        // A limit of 4 with four tabs keeps every page alive once it has been created.
        viewPager.offscreenPageLimit = 4
        mBinding.communityTab.setupWithViewPager(mBinding.viewPager)

        isPrepared = true

        isPrepared = true
        //创建完毕
        isCreate = true
    }

    override fun onResume() {
        super.onResume()
        loadData(true)
        // The page name must match the one in onPause so that start and end pair up.
        MobclickAgent.onPageStart("邻里社区")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("邻里社区")

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //当当前界面可见执行加载函数
        if (isVisibleToUser) {
            loadData(true)
        }
    }

    override fun lazyLoad() {
        // Runs at most once per instance, only after initView has set isPrepared and the page is
        // visible.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        } else {
            hasLoadOnce = true
        }
        //初始化页未完成之前返回
        //进行数据加载
        loadData(true)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.location -> {
                customDialogMenu?.showAsDropDown(mBinding.location)
            }
            R.id.iv_submit -> {
                // Anchors the popup at the bottom centre of this fragment's root view.
                releasePopupWindow!!.showAtLocation(
                        mBinding.getRoot(),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                        0,
                        0
                )
            }

        }
    }

    fun initReleasePopupWindow() {
        releasePopupWindow =
                ReleasePopupWindow(
                        context,
                        object : ReleasePopupWindow.OnBaseClickLister {
                            // i is the release type chosen in the popup. It is stored before
                            // startAty reads it.
                            override fun click(view: View?, i: Int) {
                                releaseType = i
                                startAty()
                            }

                        })
    }

    /**
     * Sends releaseType to SubmitTopicNewActivity as the "releaseType" extra.
     */
    private fun startAty() {
        //点击跳转
        startActivity(
            Intent(activity, SubmitTopicNewActivity::class.java)
                .putExtra("releaseType", releaseType)

        )

    }

    private fun initTypeMenu() {
        val onMenuItemClickListener: OnMenuItemClickListener<PowerMenuItem> =
            object : OnMenuItemClickListener<PowerMenuItem> {
                override fun onItemClick(position: Int, item: PowerMenuItem) {
                    val location =mBinding.location
                    // The location label shows the chosen item's title.
                    location.text =item.title
                    status = position
                    loadData(true)
                    // Marks the chosen item as selected so the menu highlights it next time it
                    // opens.
                    customDialogMenu!!.selectedPosition = position
                    // Position 0 posts "bbsScope0"; any other position, for example 1 for the
                    // second item, posts "bbsScope1".
                    RxBus.getDefault().post(if (position == 0) "bbsScope0" else "bbsScope1")
                    customDialogMenu?.dismiss()
                }
            }

        val menuAdapter: MenuBaseAdapter<PowerMenuItem> = IconMenuNewAdapter()
        var menuList = mutableListOf<PowerMenuItem>()

        // The two items take positions 0 and 1 in the order they are added.
        menuList.add(PowerMenuItem("全国", false))
        menuList.add(PowerMenuItem("本小区", false))
        customDialogMenu = CustomPowerMenu.Builder<PowerMenuItem, MenuBaseAdapter<PowerMenuItem>>(mContext, menuAdapter)
            .addItemList(menuList)
            .setOnMenuItemClickListener(onMenuItemClickListener)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setMenuRadius(10f)
            .setMenuShadow(10f)
            .setBackgroundAlpha(0.5f)
            .build()
        // Starts on the first item, matching the initial status of 0.
        customDialogMenu!!.selectedPosition = 0
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun getLayoutId(): Int = R.layout.community_new_fragment


    override fun initArgs(savedInstanceState: Bundle?) {}


    companion object {
        fun newInstance(): CommunityNewFragment {
            return CommunityNewFragment()
        }

    }
}
