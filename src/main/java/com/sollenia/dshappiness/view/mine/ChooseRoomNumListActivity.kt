/*
 * Shows the rooms of one unit, filtered by a search box, and passes the chosen room on to the
 * person picker. initView reads the unit id from the "string" extra, sets the title from stored
 * community and house names, attaches a text watcher and binds the list to a QuickRoomAdapter.
 * loadData runs the first query with an empty keyword, and each later edit re-queries with the
 * whole text. Tapping a room writes its name, id and house name into PrefsUtils, then opens
 * ChoosePersonListActivity with the house id; both screens register themselves in CacheActivity
 * for later closing.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseRoomListActivityBinding
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.CacheActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickRoomAdapter
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class ChooseRoomNumListActivity : BaseActivity<ChooseRoomListActivityBinding>() {

    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    private val observableRoomList = ObservableArrayList<RoomList.Body.Data>()

    /**
     * Unit id taken from the intent extras; it is null if the extra is missing.
     */
    var unitId: String? = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        unitId = intent?.extras?.getString("string")
        component.inject(this)

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
        val tvTitle = mBinding.tvTitle
        // Title reads "已选：" plus the stored community name, a hyphen and the stored house name.
        tvTitle.text = "已选：" + PrefsUtils.getInstance().getString("add_community_name") + "-" + PrefsUtils.getInstance().getString("add_house_name")
        mBinding.svKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Fires after every edit, so each keystroke starts a new query. Clearing the box
            // queries with "" and restores the full list.
            override fun afterTextChanged(s: Editable) {
                doSearchView(s.toString())
            }

        })
        initRecylerView()
    }

    private fun initRecylerView() {
        observableRoomList.clear()
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = QuickRoomAdapter(R.layout.quick_list_item, observableRoomList)
        adapter.setOnItemClickListener { adapter, view, position ->
//以选小区和楼栋添加报修综合单使用数据
            if (!CacheActivity.activityList.contains(this)) {
                CacheActivity.addActivity(this)
            }
            // Adds to the stored name, for example "Block A" with unitName "2" and houseCode "101"
            // becomes "Block A-2-101". The person screen shows this combined value in its title.
            PrefsUtils.getInstance().putString("add_house_name", PrefsUtils.getInstance().getString("add_house_name") + "-" + observableRoomList[position].unitName + "-" + observableRoomList[position].houseCode)
            PrefsUtils.getInstance().putString("add_house_id", observableRoomList[position].houseId)
            PrefsUtils.getInstance().putString("add_house_name_order", observableRoomList[position].houseName)
            // The house id is sent as the extra that ChoosePersonListActivity reads into houseId.
            navigateToActivity(mContext, ChoosePersonListActivity::class.java, observableRoomList[position].houseId)
        }
        recyclerView.adapter = adapter

        adapter.setEmptyView(layoutInflater.inflate(R.layout.empty_layout, recyclerView.parent as ViewGroup, false))
    }

    private fun showInputMethod(view: View) {
        val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    override fun loadData() {
        doSearchView("")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun getLayoutId(): Int = R.layout.choose_room_list_activity

    fun doSearchView(keyword: String) {

        // unitId.toString() turns a null id into the text "null". bindToLifecycle ties the request
        // to this activity's lifecycle.
        viewModel.attemptToGetQueryHouseList(unitId.toString(), keyword)
                .compose(bindToLifecycle())
                .subscribe({ v ->
                    v ?: throw NullPointerException()

                    when (v.head.respCode) {
                        // Codes 0 and 1 are both treated as success. The old rows are cleared
                        // first so results from the previous keyword do not remain.
                        0,1 -> {
                            observableRoomList.clear()
                            v?.body?.data?.let {
                                for (dataEntityBean in it) {
                                    val houseFullName = dataEntityBean.houseFullName
                                }
                            }

                            // Rows come from body.data and are appended to the list shared with
                            // the adapter; notifyDataSetChanged then redraws it.
                            observableRoomList.addAll(v.body.data)

                            mBinding.recyclerView.adapter.notifyDataSetChanged()

                        }
                        else -> {
                            // On a failure code the list is emptied, which brings up the empty
                            // view, and respMsg is shown.
                            observableRoomList.clear()
                            mBinding.recyclerView.adapter.notifyDataSetChanged()
                            toast(v.head.respMsg)
                        }
                    }
                }, {
                    // A request error also empties the list, but only when the throwable is not
                    // null; its message is shown as a toast.
                    it?.let {
                        observableRoomList.clear()
                        mBinding.recyclerView.adapter.notifyDataSetChanged()
                        toast(it.message)
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("选择房号")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("选择房号")
        MobclickAgent.onPause(this)
    }
}
