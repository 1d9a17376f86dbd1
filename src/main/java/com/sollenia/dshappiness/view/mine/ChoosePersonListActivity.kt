/*
 * Lists the people tied to one house and lets the user pick one for a repair order. initView reads
 * the house id from the intent's "string" extra, injects the view model and binds the observable
 * list to a QuickPersonAdapter; loadData then queries the people for that house and refills the
 * list. Tapping a row stores that person's details and the house id in PrefsUtils, sets result
 * 4001, posts "person" on RxBus and calls CacheActivity.finishActivity(). The result intent
 * carries no extras, so the choice travels only through the stored preferences and the bus event.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseBuildingListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.CacheActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickPersonAdapter
import com.sollenia.dshappiness.model.data.RoomPerso
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.SubmitRepairNewActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class ChoosePersonListActivity : BaseActivity<ChooseBuildingListActivityBinding>() {

    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    /**
     * House id received from ChooseRoomNumListActivity; getString returns null when the extra is
     * absent.
     */
    var houseId: String? = ""

    private val observablePersonList = ObservableArrayList<RoomPerso.Body>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        houseId = intent?.extras?.getString("string")

        // viewModel is lateinit, so injection has to run before doSearchView reads it.
        component.inject(this)

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
        toolbar.title = "选择用户信息"
        val tvTitle = mBinding.tvTitle
        // Shows the name that ChooseRoomNumListActivity extended with unit name and house code
        // before opening this screen.
        tvTitle.text = "已选：" + PrefsUtils.getInstance().getString("add_house_name")
        initRecylerView()
    }

    private fun initRecylerView() {
        observablePersonList.clear()
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = QuickPersonAdapter(R.layout.quick_list_item, observablePersonList)
        adapter.setOnItemClickListener { adapter, view, position ->
//以选楼栋跟门牌号添加报修综合单数据
            if (!CacheActivity.activityList.contains(this)) {
                CacheActivity.addActivity(this)
            }

            PrefsUtils.getInstance().putString("add_house_order_user_name", observablePersonList[position].custName)
            PrefsUtils.getInstance().putString("add_house_order_user_id", observablePersonList[position].custId)
            PrefsUtils.getInstance().putString("add_house_order_role", observablePersonList[position].roleName)
            PrefsUtils.getInstance().putString("add_house_order_phone", observablePersonList[position].phone)
            PrefsUtils.getInstance().setDataList("add_house_order_phone_list", observablePersonList[position].phones)
            PrefsUtils.getInstance().putString("add_house_id", houseId)

            val intent = Intent(this, SubmitRepairNewActivity::class.java)
            // The intent is empty; only the request code 4001 tells the caller what happened.
            setResult(4001, intent)
            RxBus.getDefault().post("person")
            CacheActivity.finishActivity()
        }
        recyclerView.adapter = adapter

        adapter.setEmptyView(layoutInflater.inflate(R.layout.empty_layout, recyclerView.parent as ViewGroup, false))
    }

    override fun loadData() {
        doSearchView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun getLayoutId(): Int = R.layout.choose_building_list_activity

    fun doSearchView() {

        // houseId is nullable, and toString on null gives the text "null", which is then sent as
        // the id.
        viewModel.attemptToGetQueryPerson(houseId.toString())
                .compose(bindToLifecycle())
                .subscribe({ v ->
                    v ?: throw NullPointerException()

                    when (v.head.respCode) {
                        // Response codes 0 and 1 both count as success; any other code empties the
                        // list and shows respMsg.
                        0, 1 -> {
                            observablePersonList.clear()
                            observablePersonList.addAll(v.body)

                            // The adapter holds the same list object, so after changing it in
                            // place this call is needed to redraw the rows.
                            mBinding.recyclerView.adapter.notifyDataSetChanged()

                        }
                        else -> {
                            observablePersonList.clear()
                            mBinding.recyclerView.adapter.notifyDataSetChanged()
                            toast(v.head.respMsg)
                        }
                    }
                }, {
                    // On a request error, the list is emptied and the error message is shown only
                    // when the throwable is not null.
                    it?.let {
                        observablePersonList.clear()
                        mBinding.recyclerView.adapter.notifyDataSetChanged()
                        toast(it.message)
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("选择用户信息")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("选择用户信息")
        MobclickAgent.onPause(this)
    }

}
