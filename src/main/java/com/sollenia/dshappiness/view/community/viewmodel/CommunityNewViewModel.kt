/*
 * Loads the community screens' paged lists through UserRepository and feeds them into observable
 * lists for data binding. Each loader returns a reactive chain built on async. On subscribe the
 * chain calls startLoad, and once it terminates it calls stopLoad. Its map step sets loadMore from
 * hasNextPage, updates the empty state on refresh, fills the list and calls notifyChange. A
 * refresh clears the target list before adding, while later pages are appended. allCommunity
 * chains an activity request into a post request, and both steps share dataList.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import android.databinding.ObservableArrayList
import android.util.Log

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommunityActivity
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommunityNewList
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommunityNoticList
import com.sollenia.dshappiness.model.data.RequestBean.RequestMyTopicCommentList
import com.sollenia.dshappiness.model.data.RequestBean.RequestNoticeList
import com.sollenia.dshappiness.model.data.RequestBean.RequestPraise
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel
import com.sollenia.dshappiness.viewmodel.PagedViewModel

import javax.inject.Inject

class CommunityNewViewModel @Inject constructor(private val repo: UserRepository) :
        PagedViewModel() {
    val observableList = ObservableArrayList<CommunityItemNewViewModel>()
    /**
     * Typed as Any so that one list can hold activity items and post items together, as
     * allCommunity fills it.
     */
    val observableObject = ObservableArrayList<Any>()
    val observableActivityList = ObservableArrayList<CommunityActivityItemModel>()
    val observableMyTopicList = ObservableArrayList<MyTopicCommentItemNewViewModel>()
    val observableMyNoticList = ObservableArrayList<NoticViewModel>()
    /**
     * Holds the total page count from the post response of the latest refresh in allCommunity.
     */
    var isFirst = 0
    /**
     * Fills observableObject with post items for the given scope and tag, requesting the page that
     * getPage(isRefresh) returns.
     */
    fun attemptToList(isRefresh: Boolean, bbsScope: String, tag: String) =
            async(repo.getCommunityNewList(
                    RequestCommunityNewList(RequestCommunityNewList.Body(getPage(isRefresh),
                            bbsScope, tag)).getRequestDataBean()))
                    .map {
                        // Set before any other handling, so paging follows hasNextPage even when
                        // the response carries a failure code.
                        loadMore.set(it.body.hasNextPage)
                        Log.i("返回数据", it.toString())
                        if (isRefresh) {
                            observableObject.clear()
                            // A nonzero respCode or null data counts as empty, just like an empty
                            // list, and all three cases show the same empty state.
                            if (it.head.respCode != 0 || it.body.data == null) {
                                state.showEmpty(1)
                            } else {
                                if (it.body.data!!.isNotEmpty()) {
                                    state.hideEmpty()
                                } else {
                                    state.showEmpty(1)
                                }
                            }
                        }
                        // The safe call means null data adds nothing here, so a failed refresh
                        // leaves observableObject cleared.
                        it.body.data?.let { data -> observableObject.addAll(data.map { CommunityItemNewViewModel(it) }) }
                        notifyChange()
                    }
                    .doOnError {
                        // Only a refresh failure changes the lists and the empty state; a failed
                        // load-more leaves the shown items as they are.
                        if (isRefresh) {
                            observableList.clear()
                            state.showEmpty(1)
                        }
                    }
                    .doOnSubscribe {
                        // The loading indicator starts when the chain is subscribed, not when the
                        // method is called.
                        startLoad()
                    }
                    .doAfterTerminate {
                        // doAfterTerminate runs after either success or error, so stopLoad pairs
                        // with startLoad in both cases.
                        stopLoad()
                    }

    // Loads the activities first; on the first page the first activity is shown ahead of the posts.
    fun allCommunity(isRefresh: Boolean, bbsScope: String, tag: String) =
            async(repo.getCommunityActivityList(
                    RequestCommunityActivity(RequestCommunityActivity.Body(getPage(isRefresh))).getRequestDataBean()))
                    .flatMap {
                        // A failed activity response empties dataList, so no activity is placed
                        // ahead of the posts in that case.
                        if (it.head.respCode != 0 || it.body.data == null) {
                            dataList.clear()
                        } else {
                            val list = it.body.data!!.map { CommunityActivityItemModel(it) }
                            // An activity is kept only from page 1; on later pages with a
                            // successful response, dataList keeps whatever it held before.
                            if (it.body.pageNum == 1) {
                                dataList.clear()
                                if (list.isNotEmpty()) {
                                    // Only the first activity goes into dataList, so 3 activities
                                    // on page 1 leave dataList as [a0].
                                    dataList.add(list[0])
                                }
                            }
                        }
                        // The post request runs only after the activity response is handled, and
                        // it passes page directly rather than calling getPage again.
                        async(repo.getCommunityNewList(
                                RequestCommunityNewList(RequestCommunityNewList.Body(page,
                                        bbsScope, tag)).getRequestDataBean()))
                    }
                    .map {
                        loadMore.set(it.body.hasNextPage)
                        if (isRefresh) {
                            isFirst = it.body.pages
                            // On refresh with post pageNum 1, the list is rebuilt as dataList
                            // followed by the posts: [a0] and 10 posts give [a0, p0 … p9].
                            if (it.body.pageNum == 1) {
                                observableObject.clear()
                                observableObject.addAll(dataList)
                            }
                            if (it.head.respCode != 0 || it.body.data == null) {
                                // A failed post response clears the list again, which also removes
                                // the activity that was just added.
                                observableObject.clear()
                                state.showEmpty(1)
                            } else {
                                if (it.body.data!!.isNotEmpty()) {
                                    state.hideEmpty()
                                } else {
                                    // An empty post page also clears the activity, so the screen
                                    // shows the empty state instead of a lone activity.
                                    observableObject.clear()
                                    state.showEmpty(1)
                                }
                            }
                        }
                        // On non-refresh pages the posts are appended after the existing items,
                        // and no activity is added again.
                        observableObject.addAll(it.body.data!!.map { CommunityItemNewViewModel(it) })
                        notifyChange()
                    }
                    .doOnError {
                        // Errors from either request reach this handler, because the flatMap
                        // passes on the activity stream's error as well.
                        if (isRefresh) {
                            observableObject.clear()
                            state.showEmpty(1)
                        }
                    }
                    .doOnSubscribe {
                        startLoad()
                    }
                    .doAfterTerminate {
                        stopLoad()
                    }

    /**
     * Shared between the flatMap and map steps of allCommunity, and it holds at most one activity
     * item.
     */
    val dataList = ObservableArrayList<CommunityActivityItemModel>()
    /**
     * Loads the full activity list into observableActivityList, with the same refresh and
     * empty-state rules as the post loaders.
     */
    fun attCommunityActivityList(isRefresh: Boolean) =
            async(repo.getCommunityActivityList(
                    RequestCommunityActivity(RequestCommunityActivity.Body(getPage(isRefresh))).getRequestDataBean()))
                    .map {
                        loadMore.set(it.body.hasNextPage)
                        if (isRefresh) {
                            observableActivityList.clear()
                            if (it.head.respCode != 0 || it.body.data == null) {
                                state.showEmpty(1)
                            } else {
                                if (it.body.data!!.isNotEmpty()) {
                                    state.hideEmpty()
                                } else {
                                    state.showEmpty(1)
                                }
                            }
                        }
                        // Items are appended after the refresh clear, so a refresh replaces the
                        // list and a load-more extends it.
                        observableActivityList.addAll(it.body.data!!.map { CommunityActivityItemModel(it) })
                        notifyChange()
                    }
                    .doOnError {
                        if (isRefresh) {
                            observableActivityList.clear()
                            state.showEmpty(1)
                        }
                    }
                    .doOnSubscribe {
                        startLoad()
                    }
                    .doAfterTerminate {
                        stopLoad()
                    }

    fun attemptToGtNoticeList() =
            async(repo.getNoticeList(
                    RequestNoticeList().getRequestDataBean()))
                    .doOnSuccess {
                    }
                    .doFinally {
                    }

    /**
     * This overload sends a paged RequestCommunityNoticList to the same getNoticeList call and
     * wraps each item in NoticViewModel.
     */
    fun attemptToGtNoticeList(isRefresh: Boolean) =
            async(repo.getNoticeList(
                    RequestCommunityNoticList(RequestCommunityNoticList.Body(getPage(isRefresh))).getRequestDataBean()))
                    .map {
                        loadMore.set(it.body.hasNextPage)
                        if (isRefresh) {
                            // Cleared before the response code is checked, so a failed refresh
                            // still empties the shown notices.
                            observableMyNoticList.clear()
                            if (it.head.respCode != 0 || it.body.data == null) {
                                state.showEmpty(1)
                            } else {
                                if (it.body.data!!.isNotEmpty()) {
                                    state.hideEmpty()
                                } else {
                                    state.showEmpty(1)
                                }
                            }
                        }
                        observableMyNoticList.addAll(it.body.data!!.map { NoticViewModel(it) })
                        notifyChange()
                    }
                    .doOnError {
                        // A refresh error empties the notices and shows the empty state; a
                        // load-more error changes nothing here.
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
    fun attemptToAddPraise(bbsId: String) =
            async(repo.addPraise(
                    RequestPraise(RequestPraise.Body(bbsId)).getRequestDataBean()))
                    .doOnSuccess {
                    }
                    .doFinally {
                    }
    /**
     * Loads the current user's topic comments into observableMyTopicList, page by page.
     */
    fun attemptCommentList(isRefresh: Boolean) =
            async(repo.getMyTopicCommentList(
                    RequestMyTopicCommentList(RequestMyTopicCommentList.Body(getPage(isRefresh))).getRequestDataBean()))
                    .map {
                        loadMore.set(it.body.hasNextPage)
                        if (isRefresh) {
                            // The refresh clear happens before the response code is checked, just
                            // as in the other paged loaders.
                            observableMyTopicList.clear()
                            if (it.head.respCode != 0 || it.body.data == null) {
                                state.showEmpty(1)
                            } else {
                                if (it.body.data!!.isNotEmpty()) {
                                    state.hideEmpty()
                                } else {
                                    state.showEmpty(1)
                                }
                            }
                        }
                        // Each response item is wrapped in MyTopicCommentItemNewViewModel before
                        // it is appended.
                        observableMyTopicList.addAll(it.body.data!!.map { MyTopicCommentItemNewViewModel(it) })
                        notifyChange()
                    }
                    .doOnSubscribe {
                        // This chain has no doOnError, so on failure the list and the empty state
                        // stay as they were while stopLoad still runs.
                        startLoad()
                    }
                    .doAfterTerminate {
                        stopLoad()
                    }
}
