/*
 * Requests pages of work bills from the user repository and turns each returned item into a row
 * view model in an observable list for data binding. Paging comes from PagedViewModel:
 * getPage(isRefresh) picks the page sent, loadMore records whether more pages exist, and startLoad
 * and stopLoad bracket each request through the subscribe and terminate hooks. A refresh replaces
 * the list and decides the empty state, while a later page only appends. Each method returns its
 * chain unsubscribed, so nothing is sent until the caller subscribes.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import android.databinding.ObservableArrayList
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.RequestBean.RequestOrderHistoryList
import com.sollenia.dshappiness.model.data.RequestBean.RequestStatusList
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import javax.inject.Inject

class MineOrderHistoryListViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * Bound list that the refresh branch clears and every successful page appends to, so it holds
     * all pages loaded since the last refresh.
     */
    val observableList: ObservableArrayList<MineOrderHistoryViewModel> = ObservableArrayList()

    /**
     * @param type Refound：退款工单 Special：特殊工单
     * @param status  state_530120620 未接单 state_530120621 已取消 state_530120622 处理中
     * state_530120623	超时事故单 state_530120624	超时维修单	state_530120625	待判定	state_530120626	已完成
     * state_530120627	重新升级 state_530120628	已评价
     */
    fun attemptToGetdoQueryWorkbillList(isRefresh: Boolean, type :String, status: String) =
                repo.getdoQueryWorkbillList(getRequestDataBean(RequestOrderHistoryList(RequestOrderHistoryList.Body(getPage(isRefresh), type, status))))
                        .async()
                        .map {
                            // Set from every successful response, refresh or not, before the list
                            // changes.
                            loadMore.set(it.body.hasNextPage)
                            if (isRefresh) {
                                observableList.clear()
                                // The empty state is only decided on refresh: respCode 0 with at
                                // least one item hides it, and anything else shows it. Later pages
                                // never change it.
                                if (it.head.respCode == 0 && it.body.data.isNotEmpty()) {
                                    state.hideEmpty()
                                } else {
                                    state.showEmpty(1)
                                }
                            }
                            // Runs whatever respCode was. Because this addAll is the last
                            // expression, the chain emits its Boolean result, not the response.
                            observableList.addAll(it.body.data.map {
                                MineOrderHistoryViewModel(it)
                            })
                        }.doOnError {
                            // A failed refresh clears the list and shows the empty state; a failed
                            // later page keeps the loaded pages.
                            if (isRefresh) {
                                observableList.clear()
                                state.showEmpty(1)
                            }
                        }
                        .doOnSubscribe { startLoad() }
                        .doAfterTerminate { stopLoad() }


    /**
     * @param workbillType Refound：退款工单 Special：特殊工单
     */
    fun attemptToGetdoQueryWorkbillStatusList(workbillType :String) =
        repo.getdoQueryWorkbillStatusList(getRequestDataBean(RequestStatusList(RequestStatusList.Body(workbillType))))
            .async()
            .doOnSuccess {  }
            .doFinally {  }
}
