/*
 * Loads three paged lists from UserRepository, each into its own observable list for data binding,
 * and also sends a repair request built from a post id. Each list method builds its request with
 * getPage(isRefresh) and maps every response page into item view models. Each list method calls
 * startLoad when subscribed and stopLoad once it ends. A refresh replaces its list and decides the
 * empty state, while a later page only appends.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import android.databinding.ObservableArrayList
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.RequestBean.RequestBX
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommunityList
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommunityNoticList
import com.sollenia.dshappiness.model.data.RequestBean.RequestMyTopicCommentList
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class CommunityViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * Each list is written only by its own attempt method below, and the binding sees the clear
     * and the appended items as separate changes.
     */
    val observableList = ObservableArrayList<CommunityItemNewViewModel>()
    val observableMyTopicList = ObservableArrayList<MyTopicCommentItemViewModel>()
    val observableMyNoticList = ObservableArrayList<NoticViewModel>()


    /**
     *获取帖子列表
     */
    fun attemptToList(isRefresh: Boolean, type: String): Single<Boolean> {
        return repo.getCommunityNewList(

            RequestCommunityList(RequestCommunityList.Body(getPage(isRefresh), type)).getRequestDataBean()
        )
            .async()
            .map {
                // Set from every page before the refresh branch, so a response with hasNextPage
                // false stops further paging even on a refresh.
                loadMore.set(it.body.hasNextPage)  //判断 是否有下一页
                if (isRefresh) {
                    // Cleared when the response arrives rather than before the request, so old
                    // items stay shown while a refresh is in flight.
                    observableList.clear()
                    // respCode and data only choose the empty view here; the items are still added
                    // below whatever respCode was.
                    if (it.head.respCode == 0) {
                        if (it.body.data != null) {
                            if (it.body.data.isNotEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }

                    } else {
                        state.showEmpty(1)
                    }
                }
                // addAll is the last expression, so the Single emits its result: a refresh
                // returning 0 items shows empty and emits false, while a second page of 10 items
                // appends them and emits true.
                observableList.addAll(it.body.data.map { CommunityItemNewViewModel(it) })

            }
            .doOnError {
                // A failed refresh wipes the list; a failed later page keeps the loaded pages.
                if (isRefresh) {
                    observableList.clear()
                    state.showEmpty(1)
                }
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                // doAfterTerminate runs after success or error but not on dispose, so a disposed
                // call does not reach stopLoad.
                stopLoad()
            }
    }

    /**
     *获取消息列表
     */
    fun attemptToGtNoticeList(isRefresh: Boolean, code: String): Single<Boolean> {
        // Same flow as attemptToList, with code sent alongside the page and results kept in
        // observableMyNoticList.
        return repo.getNoticeList(
            RequestCommunityNoticList(RequestCommunityNoticList.Body(getPage(isRefresh),code)).getRequestDataBean()
        )
            .async()
            .map {
                loadMore.set(it.body.hasNextPage)  //判断 是否有下一页
                if (isRefresh) {
                    observableMyNoticList.clear()
                    if (it.head.respCode == 0) {
                        if (it.body.data.isNotEmpty()) {
                            state.hideEmpty()
                        } else {
                            state.showEmpty(1)
                        }
                    } else {
                        state.showEmpty(1)
                    }
                }
                observableMyNoticList.addAll(it.body.data.map { NoticViewModel(it) })

            }
            .doOnError {
                if (isRefresh) {
                    observableMyNoticList.clear()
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
     *查询我的话题评论列表
     */
    fun attemptTogetMyTopicCommentList(isRefresh: Boolean): Single<Boolean> {
        // Same flow without doOnError, so a failure goes to the subscriber and leaves
        // observableMyTopicList and the empty state as they were.
        return repo.getMyTopicCommentList(

            RequestMyTopicCommentList(RequestMyTopicCommentList.Body(getPage(isRefresh))).getRequestDataBean()
        )
            .async()
            .map {
                loadMore.set(it.body.hasNextPage)  //判断 是否有下一页
                if (isRefresh) {
                    observableMyTopicList.clear()
                    if (it.head.respCode == 0) {
                        if (it.body.data.isNotEmpty()) {
                            state.hideEmpty()
                        } else {
                            state.showEmpty(1)
                        }
                    } else {
                        state.showEmpty(1)
                    }
                }
                observableMyTopicList.addAll(it.body.data.map { MyTopicCommentItemViewModel(it) })

            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }


    /**
     *添加维修
     */
    fun attempDoAddWorkbillBxFromBbs(bbsId: String): Single<BaseResponse> {

        // Sends bbsId and returns the BaseResponse as is, touching no list, loading or empty
        // state, so the caller must check the result.
        return repo.getdoAddWorkbillBxFromBbs(RequestBX(RequestBX.Body(bbsId)).getRequestDataBean())
            .async()
            .doOnSuccess {
            }.doFinally {
            }

    }
}
