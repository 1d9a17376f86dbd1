/*
 * Lists the user's door keys grouped by project. Loading stamps the current time, then fetches the
 * keys; a successful response is cached under "door_key", and a failure falls back to that cache.
 * showList fills three observable lists: all projects, all keys (showBean), and the keys of the
 * selected project (observableKeyList), which backs the RecyclerView. Picking a project in the
 * dialog filters showBean again and updates the count. showList must run before a project is
 * picked, because it creates quickDoorKeyAdapter.
 */
package com.sollenia.dshappiness.view.home

import android.annotation.SuppressLint
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.OpenDoorKeyListActivityBinding
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickDoorKeyAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickProjectAdapter
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.home.viewmodel.OpenDoorViewModel

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class OpenDoorKeyListActivity : BaseActivity<OpenDoorKeyListActivityBinding>() {
    @Inject
    lateinit var viewModel: OpenDoorViewModel

    /**
     * Created in showList. The project dialog's click handler uses it, so it is only set once a
     * list has been shown.
     */
    private lateinit var quickDoorKeyAdapter: QuickDoorKeyAdapter

    private val observableProjectList = ObservableArrayList<DoorKey.Body.Project>()
    private val observableKeyList = ObservableArrayList<DoorKey.Body.Key>()
    /**
     * Holds every key of the last shown response across all projects. observableKeyList is
     * filtered from it.
     */
    private val showBean = ObservableArrayList<DoorKey.Body.Key>()

    private lateinit var dialogProject: MaterialDialog
    /**
     * Id of the project whose keys are shown. It starts empty and showList sets it to the first
     * project.
     */
    var nowProjectId: String = ""

    override fun initView() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.recyclerView
        mBinding.presenterApp = this
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        getData()

        // 获取列表，失败时使用缓存
        viewModel.attemptToGetdoQueryUserDoorKeys()
                .compose(bindToLifecycle())
                .subscribe({
                    // Only a zero respCode with at least one project updates the cache and the
                    // screen. A zero code with an empty project list changes nothing.
                    if (it.head.respCode == 0) {
                        if (it.body.projectList.isNotEmpty()) {
                            PrefsUtils.getInstance().putObject("door_key", it)

                            showList(it)
                        }
                    } else {
                        // Any non-zero code shows the last cached response, if one was stored.
                        if (PrefsUtils.getInstance().getObject("door_key") != null) {
                            val key = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                            showList(key)
                        }
                    }
                },{
                    // Request or parsing errors take the same cache fallback as a non-zero code.
                    if (it != null) {
                        if (PrefsUtils.getInstance().getObject("door_key") != null) {
                            val key = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                            showList(key)
                        }
                    }

                })

        viewModel.attemptToGetdoQueryUserDoorKeysList()
                .compose(bindToLifecycle())
                .subscribe { _, _ ->

                }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Refresh reruns loadData, which also updates the time shown.
            R.id.iv_refresh -> {
                loadData()
            }
            R.id.tv_project -> {
                showBuildingDialog()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showBuildingDialog() {
        // Builds a fresh adapter on each open from the current project list.
        val adapter = QuickProjectAdapter(R.layout.quick_list_item, observableProjectList)
        adapter.setOnItemClickListener { _, _, index ->
            mBinding.tvProject.text = observableProjectList[index].projectName
            nowProjectId = observableProjectList[index].projectId
            observableKeyList.clear()

            // Example: keys with projectId A, B and A, with project A picked, give two keys and
            // the text "2条密钥".
            for (item in showBean) {
                if (item.projectId == nowProjectId) {
                    observableKeyList.add(item)
                }
            }
            mBinding.tvNum.text = "${observableKeyList.size}条密钥"
            quickDoorKeyAdapter.notifyDataSetChanged()
            mBinding.recyclerView.adapter.notifyDataSetChanged()

            dialogProject.dismiss()
        }

        dialogProject = MaterialDialog.Builder(mContext)
                .title("请选择项目")
                .autoDismiss(true)
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun getData() {
        // 获取当前日期时间
        val sdf2 = SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss")
        // The time is formatted once per load and does not tick afterwards.
        val time = sdf2.format(Date(System.currentTimeMillis()))
        mBinding.tvTime.text = time
    }

    @SuppressLint("SetTextI18n")
    fun showList(it: DoorKey) {
        // Clearing all three lists first stops a refresh or cache fallback from appending
        // duplicates.
        showBean.clear()
        observableKeyList.clear()
        observableProjectList.clear()

        // The first project is the default selection, so the response needs at least one project
        // here.
        mBinding.tvProject.text = it.body.projectList[0].projectName
        observableProjectList.addAll(it.body.projectList)

        showBean.addAll(it.body.keyList)
        nowProjectId = it.body.projectList[0].projectId

        for (item in showBean) {
            if (item.projectId == nowProjectId) {
                observableKeyList.add(item)
            }
        }
        mBinding.tvNum.text = "${observableKeyList.size}条密钥"

        // Each call attaches a new adapter and layout manager, replacing any from an earlier load.
        quickDoorKeyAdapter = QuickDoorKeyAdapter(R.layout.open_door_key_list_item, observableKeyList)
        mBinding.recyclerView.adapter = quickDoorKeyAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        mBinding.recyclerView.adapter.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.open_door_key_list_activity
}
