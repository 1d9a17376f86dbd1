/*
 * Sends a new topic and uploads single images through UserRepository, returning each call as a
 * Single that the caller must subscribe to. attemptToSubmitTopic sends text fields and a list of
 * file names in one request. attemptToSubmitImg wraps one local file as a multipart part. Neither
 * method keeps state or touches loading state.
 */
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

class SubmitTopicNewViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {

    /**
     *发表话题
     */
    fun attemptToSubmitTopic(
        tag: String,
        bbscategoryId: String,
        content: String,
        fileNames: List<String>

    ): Single<BaseResponse> {
        // The Body takes its arguments in a different order from this method's parameters: tag,
        // content, fileNames, then bbscategoryId.
        return repo.submitTopic(
            RequestTopicSubmit(RequestTopicSubmit.Body(tag,content,fileNames,bbscategoryId)).getRequestDataBean()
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
        // The part is named "upfile" and carries only the file's own name, so /sdcard/a/b.jpg is
        // sent as b.jpg; the file is not read here, so a bad path fails only when the body is
        // written.
        val partFile = path.let {
            MultipartBody.Part.createFormData(
                "upfile",
                File(it).name,
                RequestBody.create(MediaType.parse("multipart/form-data"), File(it))
            )
        }
        // Every argument but partFile is fixed and passed exactly as written.
        return repo.submitImg("uploadimage", "4cbd6c8b-1111-45f4-b477-a524707aedfd","4cbd6c8b-1111-45f4-b477-a524707aedfd","4cbd6c8b-1111-45f4-b477-a524707aedfd","2",partFile)
            .async()
            .doOnSubscribe { }
            .doFinally { }
    }
}
