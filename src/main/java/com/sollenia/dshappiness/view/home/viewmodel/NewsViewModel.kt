/*
 * Loads to-do messages page by page into observableList, and marks or deletes messages by id. A
 * refresh clears the list first and sets the empty state, while a later page only appends. Both
 * set loadMore from hasNextPage and wrap the request in startLoad and stopLoad. Each row copies
 * the current edit mode when it is created.
 */
package com.sollenia.dshappiness.view.home.viewmodel

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.RequestBean.RequestMyMsg
import com.sollenia.dshappiness.model.data.RequestBean.RequestStaffMsg
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * describe:待办消息 viewModel
 */
class NewsViewModel @Inject constructor(
        private val repo: UserRepository
) : PagedViewModel() {

    val observableList: ObservableArrayList<NewsItemViewModel> = ObservableArrayList()

    /**
     * Edit mode: while true every row shows its check box, including rows loaded later.
     */
    private val show = ObservableBoolean(false)

    fun isShow(): ObservableBoolean = show

    /**
     * 获取我的消息
     */
    fun attemptToGetMyMsg(isRefresh: Boolean): Single<Boolean> {
        // getPage(isRefresh) comes from PagedViewModel and picks the page number that is sent.
        return repo.getMyMsg(getRequestDataBean(RequestMyMsg(RequestMyMsg.Body(getPage(isRefresh)))))
                .async()
                .map {
                    loadMore.set(it.body.hasNextPage)  //判断 是否有下一页
                    if (isRefresh) {
                        observableList.clear()
                        // Empty when respCode is not 0 or the page has no rows; respCode 0 with 5
                        // rows hides it.
                        if (it.head.respCode == 0 && it.body.data.isNotEmpty()) {
                            state.hideEmpty()
                        } else {
                            state.showEmpty(1)
                        }
                    }
                    // The Single emits addAll's result: true when rows were added, false for an
                    // empty page.
                    observableList.addAll(it.body.data.map { data ->
                        data.setShow(show.get())
                        NewsItemViewModel(data)
                    })
                }
                .doOnError {
                    // Only a refresh clears on error; a failed later page keeps the rows already
                    // shown.
                    if (isRefresh) {
                        observableList.clear()
                        state.showEmpty(1)
                    }
                }
                .doOnSubscribe {
                    startLoad()
                }
                .doAfterTerminate {
                    stopLoad()
                }
    }

    /**
     * 消息已读
     */
    fun attemptGetdoReadStaffMsg(msgIds: List<String>): Single<BaseResponse> {
        // Marks the given ids as read; observableList is not changed here.
        return repo.getdoReadStaffMsg(getRequestDataBean(RequestStaffMsg(RequestStaffMsg.Body(msgIds))))
                .async()
                .doOnSuccess {
                }.doFinally {}
    }

    /**
     * 删除我的消息
     */
    fun attemptToDoDeleteMyMsg(ids: List<String>): Single<BaseResponse> {
        // Deletes by id through the repository; this method does not touch observableList.
        return repo.doDeleteMyMsg(getRequestDataBean(RequestStaffMsg(RequestStaffMsg.Body(ids))))
                .async()
                .doOnSuccess {
                }.doFinally {}
    }
}
