/*
 * Drives the home screen. On each resume, and on becoming visible after the view exists, it fills
 * the date line, uploads queued door-open results if a network is present, and requests user info,
 * the unread count, notices and attendance status to update the bound views. Clicks switch between
 * check-in and check-out based on the button's current label. The open-door click registers this
 * fragment as the key agent's listener, shows a progress dialog and feeds the agent virtual keys
 * from the server or a cached copy. The agent's callbacks close the dialog, post the result code
 * through the view model and, when offline, append it to the persisted "offline_log" list that the
 * next load uploads.
 */
package com.sollenia.dshappiness.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.sollenia.dshappiness.databinding.HomeFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.Constants
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.NetUtil
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedHomeAdapter
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.CheckOrder
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.model.data.NoticeList
import com.sollenia.dshappiness.model.data.ReadNum
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel
import com.sollenia.dshappiness.view.home.viewmodel.HomeWorkBillListItemViewModel
import com.sollenia.dshappiness.view.house.MineOrderHistoryListActivity
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity
import com.sollenia.dshappiness.viewmodel.StateModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

/**
 * Also acts as the key agent's action listener; onClick calls initMdSdk before any scan, so scan
 * and door callbacks arrive at this instance.
 */
@FragmentScope
class HomeFragment : BaseFragment<HomeFragmentBinding>(), ItemClickPresenter<HomeWorkBillListItemViewModel>, ListPresenter, MDActionListener {


    /**
     * Filled by component.inject in onAttach, so it must not be read before attach; the lazy
     * adapter and state both depend on it.
     */
    @Inject
    lateinit var viewModel: HomeViewModel
    /**
     * Set only at the end of initView; setUserVisibleHint checks it so loadData, which writes to
     * mBinding, does not run before binding is set up.
     */
    protected var isCreate: Boolean = false
    /**
     * Holds the dialog from the latest showDialog call; every open-door click replaces it, and the
     * listener callbacks dismiss whichever one is current.
     */
    private lateinit var progress: MaterialDialog

    //门禁mdsdk

    override fun scaningDevices() {

    }


    /**
     * Opens the door as soon as the scan reports a usable key; the outcome comes back through
     * onComplete or the keyless onError.
     */
    override fun findAvaliableKey(key: MDVirtualKey?) {
        MiaodouKeyAgent.openDoor(key)
    }

    /**
     * Failures that carry a key are ignored here; only the keyless overload below closes the
     * dialog and records the code.
     */
    override fun onError(action: Int, errCode: Int, key: MDVirtualKey?) {
    }

    override fun onError(action: Int, errCode: Int) {
        runError(errCode)
    }

    /**
     * Success path: result code 1 is posted to the server, and both the response and any error
     * from that upload are discarded.
     */
    override fun onComplete(action: Int, key: MDVirtualKey?) {
        progress.dismiss()
        toast("开门成功")
        viewModel.attemptToGetdoAddDoorOpenLog(1)
                .compose(bindToLifecycle<BaseResponse>())
                .subscribe({

                }, {

                })
        // Reads the stored list before adding, so entries queued in earlier runs are kept; when
        // offline the success code "1" is queued for the next loadData.
        if (!NetUtil.isNetworkConnected(mContext)) {
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            Constants.offlineLogList.add("1")
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        }
    }

    /**
     * Shared by the keyless onError and the no-cached-keys case in onClick; it closes the dialog,
     * queues the code when offline and posts it to the server either way.
     */
    fun runError(error: Int) {
        progress.dismiss()
        toast("开门失败")
        //未连接网络，记录到离线
        if (!NetUtil.isNetworkConnected(mContext)) {
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            // Codes are stored as strings and parsed back with toInt in loadData, so a code of 5
            // is queued as "5" and later posted as 5.
            Constants.offlineLogList.add(error.toString())
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
            Log.i("wpy", "offlineLogList>>>>>>>>>" + Constants.offlineLogList.toString())
        }
        //异常上传

        viewModel.attemptToGetdoAddDoorOpenLog(error)
                .compose(bindToLifecycle<BaseResponse>())
                .subscribe({

                }, {

                })
    }


    /**
     * A disconnect only closes the dialog; unlike success and error, nothing is logged or queued.
     */
    override fun onDisconnect() {
        progress.dismiss()
    }

    override fun onOpendoorGetSurpirsed(surprises: MutableList<BigSurprise>?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the per-click registration done in initMdSdk, so the agent no longer calls back
        // into this fragment.
        MiaodouKeyAgent.unregisterMiaodouAgent()
    }

    //门禁mdsdk end
    private val mCommunityAdapter: PagedHomeAdapter<HomeWorkBillListItemViewModel> by lazy {
        // Built on first access from initView, after injection, over the view model's observable
        // list; item clicks are routed to onItemClick.
        PagedHomeAdapter<HomeWorkBillListItemViewModel>(mContext.applicationContext,
                R.layout.home_order_list_item,
                viewModel.observableList).also {
            it.setItemPresenter(this)
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Injection happens here, before the view is built, so viewModel is ready for initView,
        // the adapter and state.
        component.inject(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override val state: StateModel get() {
        // The base class reads this state, which is delegated to the view model.
        return viewModel.state
    }

    override fun initView() {
        // Both presenter variables point at this fragment, so the layout's click bindings end up
        // in onClick and the list callbacks.
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.presenterApp = this
        mBinding.recyclerViewCommunity.adapter = mCommunityAdapter

        isCreate = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads everything on every resume, including the upload of any queued offline results.
        loadData(true)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        // The date line is rebuilt on each load, so it advances when the screen is shown on a
        // later day.
        getData()
        //网络打开
        if (NetUtil.isNetworkConnected(mContext)) {
            // Reloaded from prefs so that entries written by the door callbacks since the last
            // load are included.
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")

            val ite = Constants.offlineLogList.iterator()
            //离线日志上传
            if (Constants.offlineLogList != null && !Constants.offlineLogList.isEmpty()) {
                // Each queued code is posted and then removed from the list right away; if the
                // upload fails, the error handler appends it again and saves the list.
                while (ite.hasNext()) {
                    val value = ite.next()
                    viewModel.attemptToGetdoAddDoorOpenLog(value.toInt())
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe({

                            }, {
                                // A failed upload goes back on the queue for a later pass.
                                Constants.offlineLogList.add(value)
                                PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
                            })
                    ite.remove()
                }
            }

            if (ite != null) {
                while (ite.hasNext()) {
                    val value = ite.next()
                    Constants.offlineLogList.add(value)
                }
            }

            // Saves the list after the loop, so codes already handed to the server are no longer
            // in the stored queue.
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)

        } else {
            // Offline: the queue is left as stored, and the remaining requests below are still
            // made.
            toast("未检测到网络，请打开网络设置")
        }

        // The title shows the project name only when respCode is 0; errors leave the previous
        // title.
        viewModel.attemptToGetUserInfo()
                .compose(bindToLifecycle<UserInfo>())
                .subscribe({
                    if (it.head.respCode == 0) {
                        mBinding.tvTitle.setText(it.body.projectName)
                    }
                }, {

                })

        // Unread count above 0 shows the tips icon; 0 or less shows the plain icon, and a non-zero
        // respCode leaves the icon as it is.
        viewModel.attemptToGetdoQueryUserMsgNum()
                .compose(bindToLifecycle<ReadNum>())
                .subscribe({
                    if (it.head.respCode == 0) {
                        if (it.body.unReadNum > 0) {
                            mBinding.ivSubmit.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_nav_icon_news_tips))
                        } else {
                            mBinding.ivSubmit.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_icon_information))
                        }
                    }
                }, {

                })
        // Its result is not used; the two-argument subscribe accepts both the value and the error
        // and does nothing with them.
        viewModel.attemptToGetdoQueryWorkbillReportByStaff()
                .compose(bindToLifecycle<Boolean>())
                .subscribe({ t1, t2 ->

                })



        // Notices rebuild the flipper only when the list is non-empty; an empty list leaves the
        // items from the last load in place.
        viewModel.attemptToGtNoticeList()
                .compose(bindToLifecycle<NoticeList>())
                .subscribe({
                    if (it.head.respCode == 0) {
                        if (!it.body.data.isEmpty()) {
                            setView(it.body.data)
                        }
                    }
                }, {

                })

        // Status "0" sets the label to check-in and "1" sets it to check-out; null or any other
        // value leaves the label unchanged, and onClick later compares against this text.
        viewModel.attemptToGetdoQueryCheck()
                .compose(bindToLifecycle<CheckOrder>())
                .subscribe({
                    if (it.head.respCode == 0) {
                        if (it.body.status != null) {
                            when (it.body.status) {
                                "0" -> {  //没有签到记录和已经签退

                                    /*当status字段值为0的时候，点击要进行签到*/
                                    val drawableRight = resources.getDrawable(R.drawable.home_btn_signup)
                                    // setCompoundDrawables draws using the drawable's own bounds,
                                    // so they are set to its minimum size first; the icon goes in
                                    // the left slot.
                                    drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                                    mBinding.tvCheckInOut.setCompoundDrawables(drawableRight, null, null, null)
                                    mBinding.tvCheckInOut.text = "上班签到"
                                }
                                "1" -> {  //已经签到

                                    /*当status字段值为1时点击按钮要进行签退考勤*/
                                    val drawableRight = resources.getDrawable(R.drawable.home_btn_exit)
                                    drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                                    mBinding.tvCheckInOut.setCompoundDrawables(drawableRight, null, null, null)
                                    mBinding.tvCheckInOut.text = "下班签退"

                                }
                            }
                        }
                    }
                }, {

                })

    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id; any other id does nothing.
        when (v?.id) {
            R.id.tv_title -> {
                // Opens the community chooser with the extra "1"; the chosen project appears in
                // the title on the next load.
                navigateToActivity(mContext, ChooseCommunityListActivity::class.java, "1")
            }
            R.id.iv_submit -> {
                /** 打开消息  */
                startActivity(Intent(activity, NotificationCenterActivity::class.java))
            }
            R.id.tv_check_in_out -> {
                // The action depends only on the label text. After a successful check-in the label
                // becomes check-out, so the next tap checks out.
                if ((mBinding.tvCheckInOut).text == "上班签到") {
                    viewModel.attemptToGetdoCheckin()
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    val drawableRight = resources.getDrawable(R.drawable.home_btn_exit)
                                    drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                                    mBinding.tvCheckInOut.setCompoundDrawables(drawableRight, null, null, null)
                                    mBinding.tvCheckInOut.text = "下班签退"
                                    toast("签到成功")
                                    // The re-query result is discarded, because the label has
                                    // already been flipped locally.
                                    viewModel.attemptToGetdoQueryCheck()
                                            .compose(bindToLifecycle<CheckOrder>())
                                            .subscribe({

                                            }, {

                                            })

                                } else {
                                    // On a non-zero code the server message is shown and the label
                                    // stays as it was, so the same action can be tried again.
                                    toast(it.head.respMsg)
                                }
                            }, {

                            })
                } else if ((mBinding.tvCheckInOut).text == "下班签退") {
                    viewModel.attemptToGetdoCheckout()
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    val drawableRight = resources.getDrawable(R.drawable.home_btn_signup)
                                    drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                                    mBinding.tvCheckInOut.setCompoundDrawables(drawableRight, null, null, null)
                                    mBinding.tvCheckInOut.text = "上班签到"
                                    toast("签退成功")
                                    viewModel.attemptToGetdoQueryCheck()
                                            .compose(bindToLifecycle<CheckOrder>())
                                            .subscribe({


                                            }, {

                                            })

                                } else {
                                    toast(it.head.respMsg)
                                }
                            }, {

                            })
                }
            }
            // Order matters: the listener is registered and the dialog exists before keys are
            // fetched, because the callbacks dismiss the dialog.
            R.id.tv_open_door -> {
                initMdSdk()
                showDialog()

                viewModel.attemptToGetdoQueryUserDoorKeys()
                        .compose(bindToLifecycle<DoorKey>())
                        .subscribe({
                            //从服务器获取集合
                            if (it.head.respCode == 0 && !it.body.keyList.isEmpty()) {
                                //存储本地一份
                                PrefsUtils.getInstance().putObject("door_key", it)
                                // One virtual key is built for each server entry from its phone,
                                // pid, departid and keyId.
                                val list = mutableListOf<MDVirtualKey>()
                                it.body.keyList.forEach {
                                    list.add(MiaodouKeyAgent.makeVirtualKey(mContext, it.phone, it.pid, it.departid, it.keyId))
                                }
                                // Keys are assigned before scanDevices so the scan can report a
                                // matching key to findAvaliableKey.
                                MiaodouKeyAgent.keyList = list
                                MiaodouKeyAgent.scanDevices()

                            } else {
                                //从本地获取集合
                                val list = mutableListOf<MDVirtualKey>()
                                // Fallback when respCode is non-zero or the list is empty: keys
                                // come from the DoorKey cached on the last successful fetch.
                                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                    val doorKey = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                                    doorKey.body.keyList.forEach {
                                        list.add(MiaodouKeyAgent.makeVirtualKey(mContext, it.phone, it.pid, it.departid, it.keyId))
                                    }
                                    MiaodouKeyAgent.keyList = list
                                    MiaodouKeyAgent.scanDevices()
                                } else {
                                    progress.dismiss()
                                    // With no cached keys, the dialog is closed and the fixed code
                                    // goes through runError, so it is toasted, queued when offline
                                    // and posted.
                                    runError(-2014)
                                }
                            }
                        }, {
                            // A failed request takes the same cached-key fallback as a non-zero
                            // response.
                            if (it != null) {
                                //从本地获取集合
                                val list = mutableListOf<MDVirtualKey>()
                                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                    val doorKey = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                                    doorKey.body.keyList.forEach {
                                        list.add(MiaodouKeyAgent.makeVirtualKey(mContext, it.phone, it.pid, it.departid, it.keyId))
                                    }
                                    MiaodouKeyAgent.keyList = list
                                    MiaodouKeyAgent.scanDevices()
                                } else {
                                    progress.dismiss()
                                    runError(-2014)
                                }
                            }
                        })

            }
            else -> {
            }
        }
    }

    override fun onItemClick(v: View?, t: HomeWorkBillListItemViewModel) {

        // The item's bean must be non-null; its workbillType is passed to the order history
        // screen.
        navigateToActivity(mContext, MineOrderHistoryListActivity::class.java, t.bean!!.workbillType)
    }

    /**
     * Replaces the flipper's children with one view per notice, keeping list order; tapping a view
     * opens that notice's URL in the browser activity.
     */
    private fun setView(list: MutableList<NoticeList.Body.Data>) {
        mBinding.vf.removeAllViews()
        for (i in list.indices) {
            // Inflated with no parent, so the item's layout params from XML are not applied. Each
            // view is appended to the flipper after earlier items have been removed.
            val view = LayoutInflater.from(mContext).inflate(R.layout.home_news_topics_item, null) as LinearLayout
            val tv = view.findViewById<TextView>(R.id.tv_new)
            tv.text = list[i].title
            view.setOnClickListener {
                // Each click handler uses the index from its own iteration, so it opens the URL of
                // the notice it shows.
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", list[i].noticeListUrl, "")
            }
            mBinding.vf.addView(view)
        }
    }


    /**
     * Writes the date followed by the weekday to tvTime; for example, DAY_OF_WEEK 4 maps to "三",
     * giving the date text plus "  星期三".
     */
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun getData() {
        /*获取当前日期*/
        var dateStr = SimpleDateFormat("yyyy年MM月dd日").format(Date(System.currentTimeMillis()))

        /*获取今天星期*/
        val calendar = Calendar.getInstance()
        // The weekday is computed in GMT+8, while the date text uses the device's default time
        // zone.
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        // Calendar gives 1 for Sunday through 7 for Saturday; the number is compared as a string
        // and replaced by the matching Chinese weekday character.
        var week = calendar.get(Calendar.DAY_OF_WEEK).toString()
        when (week) {
            "1" -> {
                week = "天"
            }

            "2" -> {
                week = "一"
            }

            "3" -> {
                week = "二"
            }
            "4" -> {
                week = "三"
            }

            "5" -> {
                week = "四"
            }

            "6" -> {
                week = "五"
            }

            "7" -> {
                week = "六"
            }
        }
        val zhouxingji = "  星期$week"


        mBinding.tvTime.text = dateStr + zhouxingji
    }

    /**
     * Shows an indeterminate progress dialog right away; it stays open until a door callback or
     * the no-keys path dismisses it.
     */
    private fun showDialog() {
        progress = MaterialDialog.Builder(mContext)
                .title("开锁中")
                .content("正在开门中")
                .progress(true, 0)
                .show()
    }


    /**
     * This can be called before the view exists; the isCreate check stops loadData from running
     * until initView has finished.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isCreate) {
                loadData(true)
            }
        }
    }


    /**
     * Runs on every open-door click: it initialises the agent, registers Bluetooth with the host
     * activity and sets this fragment as the listener. The listener is unregistered in onDestroy.
     */
    private fun initMdSdk() {
        MiaodouKeyAgent.init(mContext)
        MiaodouKeyAgent.registerBluetooth(activity)
        MiaodouKeyAgent.setMDActionListener(this)
        MiaodouKeyAgent.setNeedSensor(false)
    }
}
