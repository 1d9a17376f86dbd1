/*
 * Backs a topic detail screen: item holds the bindable topic, and each attempt method builds a
 * request bean, calls the user repository and returns an Rx stream wrapped by async(). Fetching
 * comments replaces observableList with new row view models and calls startLoad on subscribe and
 * stopLoad after termination; the comment, praise and repair-link calls just return their streams.
 * Nothing is sent until a caller subscribes.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import android.databinding.Bindable
import android.databinding.ObservableArrayList
import com.sollenia.dshappiness.BR
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.CommunityList
import com.sollenia.dshappiness.model.data.RequestBean.RequestBX
import com.sollenia.dshappiness.model.data.RequestBean.RequestComment
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommentList
import com.sollenia.dshappiness.model.data.RequestBean.RequestPraise
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import javax.inject.Inject

class CommentViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    @get:Bindable
    var item: CommunityList.Body.Data? = null
        set(value) {
            field = value
            // Notifying BR.item makes bound views re-read item on every set, including null.
            notifyPropertyChanged(BR.item)
        }

    /**
     * Sent in each comment-list request body, so set it before calling attemptGetCommentList.
     */
    var bbsReadCountFlag: String = "Y"   //是否判断帖子已关联资讯阅读数标示 Y需要验证 ：N不需要验证

    //评论集合
    val observableList = ObservableArrayList<CommentItemViewModel>()


    //获取话题评论列表
    fun attemptGetCommentList(bbsId: String) = repo.getCommentList(getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId, bbsReadCountFlag)))).async().map { t ->
        observableList.clear()
        // The list is cleared only after a response arrives, so old rows stay visible while
        // loading and each fetch replaces rather than appends.
        loadMore.set(true)
        t.body.data.map {
            CommentItemViewModel(it)
        }.let {
            observableList.addAll(it)
        }

    }.doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }!!

    //提交话题评论
    fun attemptToAddComment(bbsId: String, content: String) = repo.addComment(getRequestDataBean(RequestComment(RequestComment.Body(bbsId, content)))).async().doOnSuccess {
    }.doFinally {
    }!!

    //提交话题点赞
    fun attemptToAddPraise(bbsId: String) = repo.addPraise(getRequestDataBean(RequestPraise(RequestPraise.Body(bbsId)))).async().doOnSuccess {
    }.doFinally {
    }!!

    //提交话题报修关联
    fun attempDoAddWorkbillBxFromBbs(bbsId: String) = repo.getdoAddWorkbillBxFromBbs(getRequestDataBean(RequestBX(RequestBX.Body(bbsId)))).async().doOnSuccess {
    }.doFinally {
    }!!

}
