/*
 * Wraps the home screen's backend calls for a staff user: each method builds a request with
 * getRequestDataBean, calls UserRepository, and applies async(). Nothing runs until the caller
 * subscribes to the returned Single. Most methods hand the response to the caller unchanged. A few
 * also update bindable state: number and checkOrder, plus the two observable lists that the
 * screen's adapters show. The two work-bill list methods also drive the paging and loading flags
 * from PagedViewModel (loadMore, state, startLoad/stopLoad).
 */
package com.sollenia.dshappiness.view.home.viewmodel

import android.databinding.Bindable
import android.databinding.ObservableArrayList
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.CheckOrder
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.model.data.HistoryOrder
import com.sollenia.dshappiness.model.data.MineCenterUrl
import com.sollenia.dshappiness.model.data.NoticeList
import com.sollenia.dshappiness.model.data.ReadNum
import com.sollenia.dshappiness.model.data.RequestBean.RequestApp
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.data.RequestBean.RequestDoorLog
import com.sollenia.dshappiness.model.data.RequestBean.RequestNoticeList
import com.sollenia.dshappiness.model.data.RequestBean.RequestOrderHistoryList
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * describe:首页viewModel
 */
class HomeViewModel @Inject constructor(
        private val repo: UserRepository
) : PagedViewModel() {

    @get:Bindable
    var number: String? = ""
        set(value) {
            field = value
            // The literal id passed here must equal the binding id of number; if it differs, bound
            // views showing this count are not refreshed.
            notifyPropertyChanged(10)
        }


    @get:Bindable
    var checkOrder: CheckOrder.Body? = null
        set(value) {
            field = value
            // Same rule as number: this literal must match the binding id of checkOrder.
            notifyPropertyChanged(2)
        }


    //待联系升级报修
    val observableList: ObservableArrayList<HomeWorkBillListItemViewModel> = ObservableArrayList()

    //物业维修
    val observableOrderList: ObservableArrayList<MineOrderHistoryViewModel> = ObservableArrayList()

    /**
     * 登入员工未读消息数量
     */
    fun attemptToGetdoQueryUserMsgNum(): Single<ReadNum> {
        // The response passes through untouched; the caller reads the unread count from the
        // emitted ReadNum.
        return repo.getdoQueryStaffMsgNum(getRequestDataBean(RequestCommon()))
                .async().doOnSuccess {

                }
                .doFinally {}
    }

    /**
     * 查询服务管家负责的待处理工单
     */
    fun attemptToGetdoQueryWorkbillReportByStaff(): Single<Boolean> {
        return repo.getdoQueryWorkbillReportByStaff(getRequestDataBean(RequestApp()))
                .async()
                .map {
                    // Each success replaces the whole list rather than appending, and always sets
                    // loadMore to true.
                    observableList.clear()
                    loadMore.set(true)
                    val list = it.body?.list?.map { it1 ->
                        HomeWorkBillListItemViewModel(it1)
                    }
                    // If the body or its list is null, this throws inside map. The Single then
                    // fails with the list already cleared.
                    observableList.addAll(list!!)
                }.doOnSubscribe {
                    // The loading indicator starts on subscribe and stops after either success or
                    // error.
                    startLoad()
                }.doAfterTerminate {
                    stopLoad()
                }
    }

    /**
     * 获取消息通知
     */
    fun attemptToGtNoticeList(): Single<NoticeList> {
        return repo.getNoticeList(getRequestDataBean(RequestNoticeList()))
                .async().doOnSuccess {

                }
                .doFinally {}
    }

    /**
     * 服务管家查询考勤
     */

    fun attemptToGetdoQueryCheck(): Single<CheckOrder> {
        return repo.getdoQueryCheck(getRequestDataBean(RequestCommon()))
                .async().doOnSuccess {
                    // Only a respCode of 0 stores the body, which notifies bound views. Any other
                    // code keeps the previous checkOrder, and a null head fails the Single.
                    if (it.head!!.respCode == 0) {
                        checkOrder = it.body
                    }
                }
                .doFinally {}
    }

    /**
     * 服务管家签到
     */
    fun attemptToGetdoCheckin(): Single<BaseResponse> {
        return repo.getdoCheckin(getRequestDataBean(RequestCommon()))
                .async().doOnSuccess {

                }
                .doFinally {}
    }

    /**
     * 服务管家签退
     */
    fun attemptToGetdoCheckout(): Single<BaseResponse> {
        return repo.getdoCheckout(getRequestDataBean(RequestCommon()))
                .async().doOnSuccess {

                }
                .doFinally {}
    }

    /**
     * 查询用户所有门禁钥匙
     */
    fun attemptToGetdoQueryUserDoorKeys(): Single<DoorKey> {
        return repo.getdoQueryUserDoorKeys(getRequestDataBean(RequestCommon()))
                .async().doOnSuccess {

                }.doFinally {}
    }

    /**
     * 提交门禁日志
     */
    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse> {
        // The caller's retCode is sent as the only field of the log body.
        return repo.getdoAddDoorOpenLog(getRequestDataBean(RequestDoorLog(RequestDoorLog.Body(retCode))))
                .async().doOnSuccess {

                }.doFinally {}
    }

    /**
     * 新版物业维修
     */

    fun attemptToGetdoQueryWorkbillList(isRefresh: Boolean, type: String, status: String, queryType: String): Single<Unit> {
        // getPage(isRefresh) picks the page number, so refresh and load-more share this one call.
        return repo.getdoQueryWorkbillListV2(getRequestDataBean(RequestOrderHistoryList(
                RequestOrderHistoryList.Body(page = getPage(isRefresh), orderType = type, status = status, queryType = queryType))))
                .async()
                .map {
                    // A null body makes this unwrap throw, which routes to doOnError below.
                    loadMore.set(it.body?.hasNextPage!!)
                    if (isRefresh) {
                        observableOrderList.clear()
                        // The count label and empty view are only reset on a refresh; later pages
                        // leave them as they are.
                        if (it.head?.respCode==0) {
                            if (it.body?.data!=null&&!it.body?.data!!.isEmpty()) {
                                // Full-width brackets wrap the total, so total 12 gives "（12）". An
                                // empty list or a non-zero respCode gives "（0）" plus the empty
                                // view.
                                number = "（" + it.body?.total + "）"
                                state.hideEmpty()
                            } else {
                                number = "（0）"
                                state.showEmpty(1)
                            }
                        } else {
                            number = "（0）"
                            state.showEmpty(1)
                        }
                    }
                    // On refresh the mapped rows fill the cleared list; otherwise they are
                    // appended after the pages already loaded. A null data list throws at the
                    // unwrap below.
                    val list = it.body?.data?.map {
                        MineOrderHistoryViewModel(it)
                    }
                    observableOrderList.addAll(list!!)
                    // Notifies every bindable property at once, so number and the list bindings
                    // both refresh.
                    notifyChange()
                }.doOnError{
                    // A failed refresh, including the forced unwraps above, leaves an empty list
                    // and the empty view; a failed later page keeps the loaded pages.
                    if (isRefresh) {
                        observableOrderList.clear()
                        notifyChange()
                        state.showEmpty(1)
                    }
                }
                .doOnSubscribe {
                    // Same loading bracket as the pending work-bill query.
                    startLoad()
                }.doAfterTerminate {
                stopLoad()
            }
    }

    /**
     * 获取用户信息
     */
    fun attemptToGetUserInfo(): Single<UserInfo> {
        return repo.getUserInfo(getRequestDataBean(RequestCommon(RequestCommon())))
                .async().doOnSuccess { }
                .doFinally { }
    }

    /**
     * 获取物业工单
     */

    fun attemptToGetdoQueryWorkbillListShow(isRefresh: Boolean, type: String, status: String): Single<HistoryOrder> {
        // Always requests page 1 and sends no queryType. It changes neither observableOrderList
        // nor any loading state; the caller gets the raw HistoryOrder.
        return repo.getdoQueryWorkbillListV2(getRequestDataBean(RequestOrderHistoryList(
                RequestOrderHistoryList.Body(page = 1, orderType = type, status = status))))
                .async()
                .doOnSuccess {

                }.doFinally {

                }
    }
    /**
     * 获取优选跳转链接
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        // The link is returned as-is inside MineCenterUrl for the caller to open.
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon(RequestCommon())))
                .async()
                .doOnSuccess {

                }.doFinally {

                }
    }

}
