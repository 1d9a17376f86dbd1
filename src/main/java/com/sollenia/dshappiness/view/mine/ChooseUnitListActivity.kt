/*
 * Shows the units of a previously chosen building and lets the user pick one to continue to the
 * room-number list. initView reads the building id, injects the view model and binds an adapter to
 * observableUnitList. loadData then calls doSearchView, which replaces that list's contents with
 * the server result. Tapping a unit stores its id in PrefsUtils, registers this activity once in
 * CacheActivity and opens ChooseRoomNumListActivity with that id.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseUnitListActivityBinding
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.CacheActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickUnitAdapter
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * 选择单元
 */
class ChooseUnitListActivity : BaseActivity<ChooseUnitListActivityBinding>() {

    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    /**
     * The adapter reads this list directly, so every change to it below is followed by
     * notifyDataSetChanged.
     */
    private val observableUnitList = ObservableArrayList<UnitList.Body.Data>()

    var buildingId: String? = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The id comes from the extra keyed "string" and is null when the intent carries no
        // extras.
        buildingId = intent?.extras?.getString("string")
        // Injection must happen before anything touches viewModel, which is lateinit.
        component.inject(this)

        mBinding.recyclerView
        initBackToolbar(mBinding.toolbar)
        // Both names are read from values stored earlier in PrefsUtils, giving a title such as
        // "已选：A-B" for community A and house B.
        mBinding.tvTitle.text =
                "已选：" + PrefsUtils.getInstance().getString("add_community_name") + "-" + PrefsUtils.getInstance().getString("add_house_name")
        initRecylerView()
    }

    private fun initRecylerView() {
        observableUnitList.clear()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = QuickUnitAdapter(R.layout.quick_list_item, observableUnitList)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The contains check keeps repeated taps from adding this activity to
                // CacheActivity more than once.
                if (!CacheActivity.activityList.contains(this@ChooseUnitListActivity)) {
                    CacheActivity.addActivity(this@ChooseUnitListActivity)
                }
                // The same unit id is both saved under "add_unit_id" and passed as the extra to
                // the next screen.
                PrefsUtils.getInstance().putString("add_unit_id", observableUnitList[position].unitId)
                navigateToActivity(mContext, ChooseRoomNumListActivity::class.java, observableUnitList[position].unitId)
            }
        }
        mBinding.recyclerView.adapter = adapter
        // This layout shows whenever the list is empty, including after a failed request clears
        // it.
        adapter.setEmptyView(layoutInflater.inflate(R.layout.empty_layout, mBinding.recyclerView.parent as ViewGroup, false))
    }

    override fun loadData() {
        doSearchView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    @SuppressLint("CheckResult")
    fun doSearchView() {
        // Only respCode 0 fills the list. Any other code, or an error, empties it and toasts the
        // message, so units from an earlier result do not linger.
        viewModel.attemptToGetQueryUnitList(buildingId.toString())
                .compose(bindToLifecycle<UnitList>())
                .subscribe(Consumer<UnitList> { queryData ->
                    if (queryData.head.respCode == 0) {
                        observableUnitList.clear()
                        observableUnitList.addAll(queryData.body.data)
                        mBinding.recyclerView.adapter.notifyDataSetChanged()
                    } else {
                        observableUnitList.clear()
                        mBinding.recyclerView.adapter.notifyDataSetChanged()
                        toast(queryData.head.respMsg)
                    }
                }, Consumer<Throwable> { t ->
                    if (t != null) {
                        observableUnitList.clear()
                        mBinding.recyclerView.adapter.notifyDataSetChanged()
                        toast(t.message)
                    }
                })
    }
    override fun onResume() {
        super.onResume()
        // This page name pairs with onPageEnd in onPause for Umeng page statistics.
        MobclickAgent.onPageStart("选择单元")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("选择单元")
        MobclickAgent.onPause(this)
    }

    override fun getLayoutId(): Int{
        return R.layout.choose_unit_list_activity
    }
}
