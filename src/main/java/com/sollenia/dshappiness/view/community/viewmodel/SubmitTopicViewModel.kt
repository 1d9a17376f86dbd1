package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.ImageHead
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The old SubmitTopicActivity's calls; they go through SubmitTopicNewViewModel's.
 */
class SubmitTopicViewModel @Inject constructor(repo: UserRepository) : BaseViewModel() {

    /**
     * Both calls below delegate here, and it is built on this view model's own repository.
     */
    private val topic = SubmitTopicNewViewModel(repo)

    /**
     *发表话题; this screen has no release type, so the tag is sent empty; images are the names
     * the uploads returned.
     */
    fun attemptToSubmitTopic(bbscategoryId: String, content: String, images: List<String>): Single<BaseResponse> =
        topic.attemptToSubmitTopic("", bbscategoryId, content, images)

    /**
     *上传图片
     */
    fun attemptToSubmitImg(path: String): Single<ImageHead> = topic.attemptToSubmitImg(path)
}
