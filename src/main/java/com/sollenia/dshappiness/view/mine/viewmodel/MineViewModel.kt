/*
 * Fetches the user profile into a bindable property and sends requests for an H5 URL, a profile
 * image upload, profile edits and scanned codes. Every method returns the repository's Single
 * after async(), and no request is sent until that Single is subscribed. Only the profile fetch
 * keeps state here, through userinfo, whose setter notifies data binding.
 */
package com.sollenia.dshappiness.view.mine.viewmodel

import android.databinding.Bindable
import com.sollenia.dshappiness.BR
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.ImageHead
import com.sollenia.dshappiness.model.data.MineCenterUrl
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.data.RequestBean.RequestHeadImg
import com.sollenia.dshappiness.model.data.RequestBean.RequestNickname
import com.sollenia.dshappiness.model.data.RequestBean.RequestScannerCode
import com.sollenia.dshappiness.model.data.ScannerCode
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.BaseViewModel
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 *<pre>
 *     desc        : 个人中心
 *</pre>
 */
class MineViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {
    @get:Bindable
    var userinfo: UserInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userinfo)
        }

    /**
     * The request wraps a RequestCommon inside another RequestCommon. On success the result goes
     * through the userinfo setter, which refreshes bound views.
     */
    fun attemptToGetUserInfo(): Single<UserInfo>{
        return repo.getUserInfo(
                getRequestDataBean(RequestCommon(RequestCommon()))
        ).async()
                .doOnSuccess {
                    userinfo = it
                }
                .doFinally {}
    }

    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(
            getRequestDataBean(RequestCommon(RequestCommon()))
        ).async()
            .doOnSuccess {

            }
            .doFinally {}
    }
    /**
     * The file at path is sent as a multipart part named upfile, keeping its own file name. OkHttp
     * reads the file only when the body is written, so a missing file fails the request rather
     * than this call.
     */
    fun attemptToSubmitImg(path: String): Single<ImageHead>{
        val file = File(path)
        val part = MultipartBody.Part.createFormData("upfile","${file.name}",
                RequestBody.create(MediaType.parse("multipart/form-data"),file))

        return repo.submitImg("uploadimage","YOUR_APP_ID",
                "YOUR_APP_ID", "YOUR_APP_ID",
                "2",
               part
        ).async(100)
                .doOnSuccess {

                }
                .doFinally { }
    }
    /**
     * Any type other than "nickname" is sent as a head image update. For example, type "avatar"
     * with a value builds RequestHeadImg, not RequestNickname.
     */
    fun attemptToEditUserProfile(value: String, type: String): Single<BaseResponse>{
        return repo.editUserProfile(
                when (type) {
                    "nickname" -> {
                        getRequestDataBean(RequestNickname(RequestNickname.Body(value)))
                    }
                    else -> {
                        getRequestDataBean(RequestHeadImg(RequestHeadImg.Body(value)))
                    }
                }
        ).async()
                .doOnSuccess {

                }
                .doFinally {}
    }
    /**
     * Code and url go together in one request body, and the response is handed back without any
     * local handling.
     */
    fun attemptToScannerCode(code: String, url: String): Single<ScannerCode> {
        return repo.submitScannerCode(
                getRequestDataBean(RequestScannerCode(RequestScannerCode.Body(code, url)))
        ).async()
                .doOnSuccess {

                }
                .doFinally {}
    }
}
