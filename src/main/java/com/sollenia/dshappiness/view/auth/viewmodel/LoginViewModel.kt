/*
 * Turns the two bound login fields into repository calls for the SMS code, code login, password
 * login, the H5 address query and the version check. Each method builds a typed request, wraps it
 * with getRequestDataBean, passes it to the matching UserRepository method and applies async() to
 * the Single it returns. The fields are read when the method is called, so callers must invoke it
 * after the user has finished typing.
 */
package com.sollenia.dshappiness.view.auth.viewmodel

import android.databinding.Bindable
import com.sollenia.dshappiness.BR
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.Appversion
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.LoginResponse
import com.sollenia.dshappiness.model.data.MineCenterUrl
import com.sollenia.dshappiness.model.data.RequestBean.RequestApp
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.data.RequestBean.RequestLogin
import com.sollenia.dshappiness.model.data.RequestBean.RequestLoginUser
import com.sollenia.dshappiness.model.data.RequestBean.RequestSmsCode
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 *<pre>
 *     desc        : 登录
 *</pre>
 * The login form has two fields, bound both ways to phone and code. In password mode they hold
 * the account and the password, in code mode the phone number and the SMS code.
 */
class LoginViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {

    /**
     * Bound to the first form field. It holds either the phone number or the account, depending on
     * the login mode.
     */
    @get:Bindable
    var phone: String = ""
        set(value) {
            // The value is stored before notifying, so the bound view reads the new value when it
            // refreshes.
            field = value
            // This fires on every assignment, even when the value has not changed, so the view is
            // refreshed each time.
            notifyPropertyChanged(BR.phone)
        }

    /**
     * Bound to the second form field. It holds either the SMS code or the password.
     */
    @get:Bindable
    var code: String = ""
        set(value) {
            // The value is stored first for the same reason as in the phone setter.
            field = value
            // This fires on every assignment, even when the value has not changed.
            notifyPropertyChanged(BR.code)
        }

    /**
     * 获取短信验证码
     */
    fun attemptToGetSmsCode(): Single<BaseResponse> {
        // Only phone is sent here; code is not read.
        return repo.getSmsCode(getRequestDataBean(RequestSmsCode(RequestSmsCode.Body(phone))))
                .async()
    }

    /**
     * 验证码登录
     */
    fun attemptToLogIn(): Single<LoginResponse> {
        // phone and code are sent as the phone number and randomCode, in that order.
        return repo.login(getRequestDataBean(RequestLogin(RequestLogin.Body(phone, code))))
                .async()
    }

    /**
     * 账号密码登录
     */
    fun attemptToLogInUser(): Single<LoginResponse> {
        // The same two fields are reused here: phone goes out as alias and code as password.
        return repo.loginUser(getRequestDataBean(RequestLoginUser(RequestLoginUser.Body(phone, code))))
                .async()
    }

    /**
     * 获取登录协议等H5地址
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon(RequestCommon())))
                .async()
    }

    /**
     * 检查版本更新; version is the installed version code
     */
    fun attemptToGetgetdoApp(version: String): Single<Appversion> {
        // The version is placed in RequestApp.Body as versionId. That Body then replaces the empty
        // default object as the request's body.
        return repo.getdoApp(getRequestDataBean(RequestApp(RequestApp.Body(version))))
                .async()
    }
}
