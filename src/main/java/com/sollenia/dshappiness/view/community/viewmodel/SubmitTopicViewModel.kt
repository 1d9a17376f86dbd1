package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.ImageHead
import com.sollenia.dshappiness.model.data.RequestBean.RequestTopicSubmit
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.BaseViewModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitTopicViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {

    /**
     *发表话题
     */
    fun attemptToSubmitTopic(
        bbscategoryId: String,
        content: String,
        images: List<String>
    ): Single<BaseResponse> {
        // This screen has no release type, so the tag is sent empty; images are the names the
        // uploads returned.
        return repo.submitTopic(
            RequestTopicSubmit(RequestTopicSubmit.Body("", content, images, bbscategoryId)).getRequestDataBean()
        )
            .async()
            .doOnSuccess {
            }.doFinally {
            }
    }

    /**
     *上传图片
     * @param path String //本地图片路径
     * @return Single<ImageHead> //上传结果
     */
    fun attemptToSubmitImg(path: String): Single<ImageHead> {
        val partFile = MultipartBody.Part.createFormData(
            "upfile",
            File(path).name,
            RequestBody.create(MediaType.parse("multipart/form-data"), File(path))
        )
        return repo.submitImg("uploadimage", "4cbd6c8b-1111-45f4-b477-a524707aedfd","4cbd6c8b-1111-45f4-b477-a524707aedfd","4cbd6c8b-1111-45f4-b477-a524707aedfd","2",partFile)
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }
}
