/*
 * Shows the buildings of one project as a tappable list and passes the chosen building on to the
 * unit picker. The project id comes from the launching intent, the injected view model fetches the
 * buildings, and doSearchView refills the observable list that the adapter reads. Tapping a row
 * saves its name in preferences, registers this screen in CacheActivity and opens
 * ChooseUnitListActivity with the building id. viewModel is only assigned by component.inject in
 * initView, so doSearchView must not run before initView.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseBuildingListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.utils.CacheActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickAdapter
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class ChooseBuildingListActivity : BaseActivity<ChooseBuildingListActivityBinding>() {


    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel



    var projectId: String? = ""


    private val observableBuildingList = ObservableArrayList<BuildingList.Body.Data>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Stays null when the intent has no extras, and doSearchView then sends the text "null",
        // because toString on a null String? returns that.
        projectId = intent?.extras?.getString("string")
        component.inject(this)
        initBackToolbar(mBinding.toolbar)
        mBinding.tvTitle.text = "已选：${PrefsUtils.getInstance().getString("add_community_name")}"
        initRecylerView()
    }

    //初始化列表
    private fun initRecylerView() {
        observableBuildingList.clear()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val quickAdapter =
            QuickAdapter(R.layout.quick_list_item, observableBuildingList)
        quickAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, i ->
                if (!CacheActivity.activityList.contains(this)) {
                    CacheActivity.addActivity(this)
                }
                PrefsUtils.getInstance()
                    .putString("add_house_name", observableBuildingList[i].name)
                navigateToActivity(
                    mContext,
                    ChooseUnitListActivity::class.java,
                    observableBuildingList[i].buildingId
                )
            }
        mBinding.recyclerView.adapter = quickAdapter
        // Passing the parent gives the empty view its layout params, and false leaves attaching it
        // to the adapter.
        quickAdapter.emptyView = layoutInflater.inflate(
            R.layout.empty_layout,
            mBinding.recyclerView.parent as ViewGroup,
            false
        )
    }

    override fun getLayoutId(): Int
        = R.layout.choose_building_list_activity

    override fun loadData() {
        doSearchView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    fun doSearchView() {
        viewModel.attemptToGetQueryBuildingList(projectId.toString())
            .compose(bindToLifecycle())
            .subscribe({ t ->
                if (t!!.head.respCode == 0 || t.head.respCode == 1) {
                    observableBuildingList.clear()
                    observableBuildingList.addAll(t.body.data)
                    mBinding.recyclerView.adapter.notifyDataSetChanged()
                } else {
                    observableBuildingList.clear()
                    mBinding.recyclerView.adapter.notifyDataSetChanged()
                    toast(t.head.respMsg)
                }
            }, { r ->
                if (r != null) {
                    observableBuildingList.clear()
                    mBinding.recyclerView.adapter.notifyDataSetChanged()
                    toast(r.message)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The same page name goes to onPageEnd in onPause, so each analytics page session is
        // closed.
        MobclickAgent.onPageStart("选择楼栋")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("选择楼栋")
        MobclickAgent.onPause(this)
    }
}
