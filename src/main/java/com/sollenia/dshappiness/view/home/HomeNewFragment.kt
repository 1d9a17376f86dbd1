/*
 * Drives the home screen for a work-order app: it fills a bound layout from HomeViewModel, runs a
 * set of network requests on every resume and opens detail pages and other screens when views or
 * list items are tapped. The door button starts a Bluetooth unlock through MiaodouKeyAgent. It
 * fetches the user's door keys, or falls back to the keys cached under "door_key", then hands them
 * to the agent, which calls this fragment back as an MDActionListener. Each unlock result is sent
 * to the server as a log code. When the device is offline, that code is also stored as a string in
 * a preferences list so a later loadData can send it again.
 */
package com.sollenia.dshappiness.view.home

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.dalretec.miaodou.sdk.MiaodouKeyAgent
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener
import com.dalretec.miaodou.sdk.core.model.BigSurprise
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.HomeNewFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.Constants
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.NetUtil
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.PagedWorkOrderHomeGrideAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.CheckOrder
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.model.data.MineCenterUrl
import com.sollenia.dshappiness.model.data.NoticeList
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel
import com.sollenia.dshappiness.view.house.MineOrderHistoryListActivity
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity
import com.sollenia.dshappiness.viewmodel.StateModel
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Acts as the click presenter for both the layout and the order grid, as the list presenter that
 * loads data, and as the listener for door-unlock events from the SDK.
 */
@FragmentScope
class HomeNewFragment : BaseFragment<HomeNewFragmentBinding>(), ItemClickPresenter<MineOrderHistoryViewModel>
    , ListPresenter, MDActionListener {
    companion object {
        fun newInstance(): HomeNewFragment {
            return HomeNewFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.home_new_fragment

    override fun initArgs(savedInstanceState: Bundle?) {

    }


    /**
     * Injection has to happen here, before initView and the lazy adapter read viewModel, or that
     * lateinit property would still be unset.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        component.inject(this)
    }

    protected var isCreate: Boolean = false
    /**
     * Assigned only in showDialog, so the SDK callbacks that dismiss it depend on the door button
     * having shown the dialog first.
     */
    private lateinit var progress: MaterialDialog


    @Inject
    lateinit var viewModel: HomeViewModel
    /**
     * These four fields hold H5 page URLs from the URL request in loadData and stay empty until
     * that request returns respCode 0.
     */
    var myProjectUrl: String = ""
    var myEvaluateUrl: String = ""
    var invitationLog: String = ""
    var toMtcrmStaffPageWorkbillList: String = ""


    /**
     * Created on first access in initView, bound to the view model's observable order list, with
     * this fragment receiving item clicks.
     */
    private val mAdapter by lazy {
        PagedWorkOrderHomeGrideAdapter<MineOrderHistoryViewModel>(mContext, R.layout.home_order_new_list_item, viewModel.observableOrderList)
                .apply {
                    setItemPresenter(this@HomeNewFragment)
                }
    }

    /**
     * Exposes the view model's state so the base class and the scroll listener share a single
     * paging state.
     */
    override val state: StateModel
        get() = viewModel.state

    /**
     * Binds the view model and this fragment as both presenters, attaches the order grid and
     * installs bottom-of-scroll paging before setting up the refresh header.
     */
    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.presenterApp = this
        mBinding.recyclerViewCommunity.adapter = mAdapter
        isCreate = true
        // The diff is the child's height minus the viewport height, so reaching the exact bottom
        // triggers a load. For example, content 3000 px tall in an 1800 px viewport fires when
        // scrollY is 1200 and state still allows more pages.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val diff = (v.getChildAt(0).measuredHeight - v.measuredHeight)
            if (scrollY == diff && viewModel.state.canLoadMore()) {
                // This is a non-refresh load, but loadData also reruns every other request on the
                // screen, not only the order page.
                this@HomeNewFragment.loadData(false)
            }
        })
        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * The fragment reloads everything as a fresh refresh each time it comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    /**
     * Starts several independent requests, each bound to the fragment lifecycle. The user title,
     * order list, notices, check-in status and H5 URLs all update their own views as their
     * responses arrive.
     */
    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        if (NetUtil.isNetworkConnected(mContext)) {
            // The queued offline door-open log codes are read from preferences and replayed to the
            // server when a network is present. Each entry is a string such as "1" or an SDK error
            // code, written by onComplete or runError.
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            val it_remove = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList != null && !Constants.offlineLogList.isEmpty()) {
                while (it_remove.hasNext()) {
                    val value = it_remove.next()
                    viewModel.attemptToGetdoAddDoorOpenLog(value.toInt())
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe(Consumer {

                            }, Consumer {
                                // A failed upload goes back on the queue for a later pass.
                                Constants.offlineLogList.add(value)
                                PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
                            })
                    it_remove.remove()
                }

            }
            while (it_remove.hasNext()) {
                Constants.offlineLogList.add(it_remove.next())
            }
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        } else {
            toast("未检测到网络，请打开网络设置")
        }
        viewModel.attemptToGetUserInfo()
                .compose(bindToLifecycle<UserInfo>())
                .subscribe(Consumer {
                    // A project name is shown only for respCode 0 with a non-empty name. The codes
                    // -4 and -1 log the user out, and any other outcome shows the no-project
                    // label.
                    if (it.head.respCode == 0 && it.body.chooseProjectName != "") {
                        mBinding.tvTitle.text = it.body.chooseProjectName
                    } else if (it.head.respCode == -4 || it.head.respCode == -1) {
                        // All preferences are cleared and a new task holding only the login screen
                        // replaces the current one, so back navigation cannot return here.
                        PrefsUtils.getInstance().removeAll()
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    } else {
                        mBinding.tvTitle.text = "无项目"
                    }
                }, Consumer {
                    if (it != null) {
                        mBinding.tvTitle.text = "无项目"
                    }
                })




        // The view model fills observableOrderList, which the adapter observes, so this subscriber
        // does nothing with the result; isRefresh decides whether the list restarts or appends.
        viewModel.attemptToGetdoQueryWorkbillList(isRefresh, "", "", "9")
                .compose(bindToLifecycle<Unit>())
                .subscribe(BiConsumer { _, _ ->

                })


        viewModel.attemptToGtNoticeList()
                .compose(bindToLifecycle<NoticeList>())
                .subscribe(Consumer {
                    // Notice rows are rebuilt only for a non-empty list, so an empty or failed
                    // response keeps whatever rows were shown before.
                    if (it.head.respCode == 0 && !it.body.data.isEmpty()) {
                        setView(it.body.data)
                    }
                }, Consumer {

                })


        viewModel.attemptToGetdoQueryCheck()
                .compose(bindToLifecycle<CheckOrder>())
                .subscribe(Consumer {
                    if (it.head.respCode == 0 && it.body.status != null) {
                        // The sign button's label carries the check state: "0" shows the check-in
                        // text and "1" the check-out text. Any other status leaves the label as it
                        // was, and onClick reads this label to pick the next call.
                        when (it.body.status) {
                            "0" -> {
                                mBinding.tvSign.text = "签到"
                            }
                            "1" -> {
                                mBinding.tvSign.text = "签退"
                            }
                        }
                    }

                }, Consumer {

                })

        //获取H5的url集合 地址
        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle<MineCenterUrl>())
                .subscribe(Consumer {
                    if (it.head.respCode == 0) {
                        myProjectUrl = it.body.myProject
                        myEvaluateUrl = it.body.myEvaluate
                        invitationLog = it.body.invitationLog
                        toMtcrmStaffPageWorkbillList = it.body.toMtcrmStaffPageWorkbillList
                    }
                }, Consumer {

                })


        // The pull-to-refresh header closes on a fixed two-second timer rather than when the
        // requests above finish.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)

    }


    /**
     * Dispatches on the tapped view's id. The four order buttons open the same history list with
     * different string arguments, and the property button passes an empty one.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_title -> {
                navigateToActivity(mContext, ChooseCommunityListActivity::class.java, "1")
            }
            R.id.tv_bx -> {
                navigateToActivity(mContext, MineOrderHistoryListActivity::class.java, "BX")

            }
            R.id.tv_ts -> {
                navigateToActivity(mContext, MineOrderHistoryListActivity::class.java, "TS")

            }
            R.id.tv_by -> {
                navigateToActivity(mContext, MineOrderHistoryListActivity::class.java, "BY")

            }
            R.id.tv_zx -> {
                navigateToActivity(mContext, MineOrderHistoryListActivity::class.java, "ZX")

            }
            R.id.tv_message -> {
                startActivity(Intent(activity, NotificationCenterActivity::class.java))
            }
            R.id.tv_scanner -> {
                startActivity(Intent(activity, CustomScannerActivity::class.java))
            }

            R.id.tv_more -> {
                toast("暂未开放，敬请期待")
            }
            R.id.tv_sign -> {
                // The label text set by the status query or by a previous tap decides whether a
                // check-in or a check-out call is made.
                if (mBinding.tvSign.text == "签到") {
                    viewModel.attemptToGetdoCheckin()
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe(Consumer {
                                if (it.head.respCode == 0) {
                                    // On success the label flips right away without waiting for
                                    // the status query below, whose result is not applied.
                                    mBinding.tvSign.text = "签退"
                                    toast("签到成功")
                                    viewModel.attemptToGetdoQueryCheck()
                                            .compose(bindToLifecycle<CheckOrder>())
                                            .subscribe(Consumer {
                                            }, Consumer {

                                            })
                                } else {
                                    toast(it.head.respMsg)
                                }

                            }, Consumer {

                            })
                } else if (mBinding.tvSign.text == "签退") {
                    viewModel.attemptToGetdoCheckout()
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe(Consumer                             {
                                if (it.head.respCode == 0) {
                                    mBinding.tvSign.text = "签到"
                                    toast("签退成功")
                                    viewModel.attemptToGetdoQueryCheck()
                                            .compose(bindToLifecycle<CheckOrder>())
                                            .subscribe(Consumer{

                                            }, Consumer {

                                            })
                                } else {
                                    toast(it.head.respMsg)
                                }
                            }, Consumer  {

                            })
                }
            }
            // The unlock sequence is: register this fragment with the SDK, try to switch Bluetooth
            // on, show the progress dialog, then load keys and start scanning. The outcome then
            // arrives through findAvaliableKey, onComplete, onError or onDisconnect.
            R.id.tv_door -> {
                initMdSdk()
                val mBluetoothadapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                if (mBluetoothadapter != null) {
                    if (!mBluetoothadapter.isEnabled) {
                        // Enabling the adapter runs on a separate thread and is not awaited, so
                        // the key request below starts at once.
                        Thread(Runnable { mBluetoothadapter.enable() }).start()
                    }
                } else {
                    toast("当前设备未找到蓝牙功能")
                }
                showDialog()
                viewModel.attemptToGetdoQueryUserDoorKeys()
                        .compose(bindToLifecycle<DoorKey>())
                        .subscribe(Consumer {

                            // A successful response with keys is cached whole under "door_key",
                            // and each key bean becomes an SDK virtual key before the agent starts
                            // scanning for devices.
                            if (it.head.respCode == 0 && !it.body.keyList.isEmpty()) {
                                PrefsUtils.getInstance().putObject("door_key", it)
                                val keyList = mutableListOf<MDVirtualKey>()
                                for (keyBean in it.body.keyList) {
                                    val vk = MiaodouKeyAgent.makeVirtualKey(mContext, keyBean.phone, keyBean.pid, keyBean.departid, keyBean.keyId)
                                    keyList.add(vk)
                                }
                                MiaodouKeyAgent.keyList = keyList
                                MiaodouKeyAgent.scanDevices()
                            } else {
                                // When the server returns no keys or a non-zero code, the last
                                // cached DoorKey is used instead, so a device that fetched keys
                                // once can still unlock offline.
                                val keyList = mutableListOf<MDVirtualKey>()

                                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                    val obj = PrefsUtils.getInstance().getObject("door_key")
                                    for (keyBean in (obj as DoorKey).body.keyList) {
                                        val vk = MiaodouKeyAgent.makeVirtualKey(mContext, keyBean.phone, keyBean.pid, keyBean.departid, keyBean.keyId)
                                        keyList.add(vk)
                                    }
                                    MiaodouKeyAgent.keyList = keyList
                                    MiaodouKeyAgent.scanDevices()
                                } else {

                                    // With neither server keys nor a cache, the dialog is closed
                                    // and the failure is logged through runError with the code
                                    // -2014.
                                    progress.dismiss()
                                    runError(-2014)

                                }

                            }


                        }, Consumer {
                            // A request error takes the same cached-key fallback as an empty
                            // server response.
                            if (it != null) {
                                val keyList = mutableListOf<MDVirtualKey>()

                                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                    val obj = PrefsUtils.getInstance().getObject("door_key")
                                    for (keyBean in (obj as DoorKey).body.keyList) {
                                        val vk = MiaodouKeyAgent.makeVirtualKey(mContext, keyBean.phone, keyBean.pid, keyBean.departid, keyBean.keyId)
                                        keyList.add(vk)
                                    }
                                    MiaodouKeyAgent.keyList = keyList
                                    MiaodouKeyAgent.scanDevices()
                                } else {
                                    progress.dismiss()
                                    runError(-2014)
                                }
                            }
                        })
            }
            R.id.tv_crm -> {
                // Opens the staff work-bill page using the URL that the H5 request in loadData
                // saved, which is empty if that request has not yet succeeded.
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", "0", "", toMtcrmStaffPageWorkbillList, "", "0")
            }
            R.id.tv_property -> {
                navigateToActivity(mContext, MineOrderHistoryListActivity::class.java, "")
            }
            R.id.tv_fm -> {
                toast("攻城狮正在加紧建设中，敬请期待....")
            }

        }

    }

    /**
     * Picks which overload of navigateToWebActivity receives the item's detail URL. Only a URL
     * containing "?" with isMtcrmData equal to "Y" uses the longer form with "1". For example,
     * "a?b" with "Y" takes that form, while "a?b" with "N" or a URL without "?" uses the short
     * form.
     */
    override fun onItemClick(v: View?, item: MineOrderHistoryViewModel) {
        val str = item.propertyDetailUrl
        val hasQuery = str.contains("?")

        if (hasQuery) {
            val split = item.propertyDetailUrl.split("?")
            if (!TextUtils.isEmpty(item.isMtcrmData)) {
                when (item.isMtcrmData) {
                    "N" -> {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.propertyDetailUrl, "")
                    }
                    "Y" -> {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", "1", "", item.propertyDetailUrl, "")
                    }
                    else -> {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.propertyDetailUrl, "")
                    }
                }
            } else {
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.propertyDetailUrl, "")
            }
        } else if (!hasQuery) {
            navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.propertyDetailUrl, "")
        }
    }

    /**
     * The listener captures the index i, so each row opens its own notice URL.
     */
    private fun setView(mList: List<NoticeList.Body.Data>) {
        mBinding.vf.removeAllViews()
        for (i in 0 until mList.size) {
            // One row is inflated for each notice and appended to the view flipper, which is
            // cleared first so that a reload does not repeat the rows.
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.home_news_topics_item, null) as LinearLayout
            inflate.findViewById<TextView>(R.id.tv_new).text = mList[i].title
            inflate.setOnClickListener {
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", mList[i].noticeListUrl, "")
            }
            mBinding.vf.addView(inflate)
        }


    }

    /**
     * Initialises the agent, registers its Bluetooth handling with the host activity and makes
     * this fragment the receiver of its callbacks. This runs again on every tap of the door
     * button.
     */
    private fun initMdSdk() {
        MiaodouKeyAgent.init(mContext)
        MiaodouKeyAgent.registerBluetooth(activity)
        MiaodouKeyAgent.setMDActionListener(this)
        MiaodouKeyAgent.setNeedSensor(false)
    }

    /**
     * The SDK reports a key matching a nearby device, and the door is opened with that key at
     * once.
     */
    override fun findAvaliableKey(availableMDKey: MDVirtualKey?) {
        // 找到可用的钥匙
        MiaodouKeyAgent.openDoor(availableMDKey)
    }

    /**
     * A successful unlock is logged with code 1. If there is no network, "1" is also appended to
     * the preferences queue that loadData replays.
     */
    override fun onComplete(actionStatus: Int, curKey: MDVirtualKey?) {
        // 开门过程完成
        progress.dismiss()
        toast("开门成功")
        viewModel.attemptToGetdoAddDoorOpenLog(1)
                .compose(bindToLifecycle<BaseResponse>())
                .subscribe(Consumer {

                }, Consumer {

                })
        if (!NetUtil.isNetworkConnected(mContext)) {
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            Constants.offlineLogList.add("1")
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        }
    }

    override fun onOpendoorGetSurpirsed(surpirses: MutableList<BigSurprise>?) {
        // 开门过程中返回的彩蛋列表
    }

    /**
     * The SDK error code is passed unchanged to runError, so the server log and the offline queue
     * receive the SDK's own code.
     */
    override fun onError(actionStatus: Int, errCode: Int) {
        // 错误信息,找不到可用钥匙，或开门失败等
        runError(errCode)
    }

    override fun onError(actionStatus: Int, errCode: Int, curKey: MDVirtualKey?) {
    }

    /**
     * Shared failure path for SDK errors and missing keys: it closes the dialog, shows a failure
     * toast and sends errCode as the log entry. When offline, it also queues the code as a string
     * for replay by loadData.
     */
    fun runError(errCode: Int) {
        progress.dismiss()
        toast("开门失败")
        viewModel.attemptToGetdoAddDoorOpenLog(errCode)
                .compose(bindToLifecycle<BaseResponse>())
                .subscribe(Consumer {

                }, Consumer {

                })
        if (!NetUtil.isNetworkConnected(mContext)) {
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            Constants.offlineLogList.add(errCode.toString())
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
            Log.i("HomeNewFragment", "offlineLogList>>>>>>>>>" + Constants.offlineLogList.toString())
        }
    }

    /**
     * The dialog closes on disconnect without any toast or log entry.
     */
    override fun onDisconnect() {
        progress.dismiss()
        // 连接已断开
    }

    override fun scaningDevices() {
        // 正在搜索设备
    }

    /**
     * Releases the SDK agent registered in initMdSdk when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MiaodouKeyAgent.unregisterMiaodouAgent()
    }

    /**
     * Builds and shows an indeterminate progress dialog, replacing the previous instance in
     * progress, which the SDK callbacks later dismiss.
     */
    private fun showDialog() {
        progress = MaterialDialog.Builder(mContext)
                .title("开锁中")
                .content("正在开门中")
                .progress(true, 0)
                .show()
    }
}
