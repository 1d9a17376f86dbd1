/*
 * Backs a community post's detail screen by wrapping UserRepository calls for the post detail, its
 * comments, new comments, likes and post-moderation actions. Each method wraps its arguments in a
 * request bean via getRequestDataBean, applies async(), and returns a Single that does nothing
 * until the caller subscribes. The two comment-loading methods replace the contents of
 * observableList and drive PagedViewModel's loading state through startLoad and stopLoad.
 * bbsReadCountFlag is shared state sent with both comment-list requests.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import android.databinding.Bindable
import android.databinding.ObservableArrayList
import android.util.Log

import com.google.gson.Gson
import com.sollenia.dshappiness.BR
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.CommentList
import com.sollenia.dshappiness.model.data.CommunityCommentList
import com.sollenia.dshappiness.model.data.CommunityNewDetail
import com.sollenia.dshappiness.model.data.CommunityNewList
import com.sollenia.dshappiness.model.data.RequestBean.RequestComment
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommentList
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommentPraise
import com.sollenia.dshappiness.model.data.RequestBean.RequestPostOperation
import com.sollenia.dshappiness.model.data.RequestBean.RequestPraise
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class CommentViewNewModel @Inject constructor(
        private val repo: UserRepository
) : PagedViewModel() {

    //帖子详情
    @Bindable
    var item: CommunityNewList.Body.Data? = null
        set(value) {
            // The backing field is assigned before notifying, so bound views that re-read item get
            // the new value.
            field = value
            notifyPropertyChanged(BR.item)
        }

    @Bindable
    var items: CommunityCommentList.Body.Data? = null
        set(value) {
            // Same order as item: store first, then notify BR.items.
            field = value
            notifyPropertyChanged(BR.items)
        }
    /**
     * Defaults to "Y" and is sent as the second field of RequestCommentList.Body by both
     * comment-list methods, so changing it affects later loads.
     */
    var bbsReadCountFlag = "Y"


    //评论列表
    val observableList: ObservableArrayList<CommentItemNewViewModel> = ObservableArrayList()
    //获取评论
    fun attemptGetCommentList(bbsId: String): Single<Unit> {
        // The list is cleared only inside map, after a response arrives, so old comments stay
        // visible while the request is in flight.
        return repo.getCommentList(
                getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId, bbsReadCountFlag)))
        ).async().map {
            observableList.clear()
            loadMore.set(true)
            val list = it.body.data.map { }

        }.doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }

    }

    //新增评论
    fun attemptToAddComment(bbsId: String, content: String, firstCommentId: String, parentBbsCommentId: String): Single<BaseResponse> {
        // The empty success and finally hooks pass the response through unchanged, so
        // observableList is not updated here and the caller must reload comments to show the new
        // one.
        return repo.addComment(
                getRequestDataBean(RequestComment(RequestComment.Body(bbsId, content, firstCommentId, parentBbsCommentId)))
        ).async().doOnSuccess {

        }.doFinally {

        }
    }

    //添加点赞
    fun attemptToAddPraise(bbsId: String): Single<BaseResponse> {
        return repo.addPraise(getRequestDataBean(RequestPraise(RequestPraise.Body(bbsId)))
        ).async().doOnSuccess {

        }.doFinally {

        }
    }

    //评论点赞
    fun attemptToAddCommentPraise(bbsId: String): Single<BaseResponse> {
        return repo.addCommentPraise(
                getRequestDataBean(RequestCommentPraise(RequestCommentPraise.Body(bbsId)))
        ).async().doOnSuccess {

        }.doFinally {

        }
    }
    //帖子详情
    fun attemptGetCommunityDetail(bbsId:String):Single<CommunityNewDetail>{
        // Reuses the comment-list request type with only bbsId, so bbsReadCountFlag is not sent
        // for the detail request.
        return repo.getCommunityNewDetail(getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId)))).async().doOnSuccess {

        }.doFinally {

        }
    }


    /**
     * Replaces observableList with one CommentItemNewViewModel per returned item, adding them all
     * in one addAll call. The emitted Int is the return value of Log.i, the last expression in
     * map, not a comment count.
     */
    fun  attemptCommunityComment(bbsId: String, firstCommentId: String):Single<Int>{
        return repo.getNewCommentList(getRequestDataBean(RequestCommentList(RequestCommentList.Body(bbsId,bbsReadCountFlag,firstCommentId)))).async().map {
            observableList.clear()
            loadMore.set(true)
            observableList.addAll(it.body.data.map { listItem ->
                CommentItemNewViewModel(listItem)
            })
            // Signals that every bindable property of this view model may have changed, not just
            // the list.
            notifyChange()
            // Serializes the whole list with Gson on every load, so the cost grows with the
            // comment count.
            Log.i("适配器", Gson().toJson(observableList))

        }.doOnSubscribe { startLoad() }.doAfterTerminate { stopLoad() }
    }


    /**
     * This and the next three methods share RequestPostOperation; only the endpoint and the
     * transactionType and bmBbsModel values differ.
     */
    fun attemptGenerateWarrantyCancellation(bbsId: String): Single<BaseResponse> {
        return repo.getGenerateWarrantyCancellation(
                getRequestDataBean(RequestPostOperation(RequestPostOperation.Body(bbsId = bbsId,
                        transactionType=null,
                        bmBbsModel = null)))
        ).async().doOnSuccess {

        }.doFinally {

        }
    }

    fun getGenerateComplaintWorkOrder(bbsId: String):Single<BaseResponse>{
        return repo.getGenerateComplaintWorkOrder(getRequestDataBean(RequestPostOperation(RequestPostOperation.Body(bbsId = bbsId,
                transactionType=null,
                bmBbsModel = null)))).async().doOnSuccess {

        }.doFinally {

        }
    }


    fun getStick(bbsId: String):Single<BaseResponse>{
        return repo.getStick(getRequestDataBean(RequestPostOperation(RequestPostOperation.Body(bbsId = bbsId,
                transactionType=null,
                bmBbsModel = null)))).async().doOnSuccess {

        }.doFinally {

        }
    }

    fun getSoldOut(bbsId: String):Single<BaseResponse> {
        // The only operation here that sets transactionType, to "L". bmBbsModel is not passed.
        return repo.getSoldOut(getRequestDataBean(RequestPostOperation(RequestPostOperation.Body(bbsId = bbsId,transactionType="L")))).async().doOnSuccess {

        }.doFinally {

        }
    }

    fun getShielding(bbsId: String):Single<BaseResponse>   {
      // Unlike the other operations, sends bmBbsModel as "0" with no transactionType.
      return  repo.getShielding(getRequestDataBean(RequestPostOperation(RequestPostOperation.Body(bbsId = bbsId,transactionType = null,bmBbsModel = "0"))))
        .async().doOnSuccess {

        }.doFinally {

        }
    }






}
