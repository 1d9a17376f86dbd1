package com.sollenia.dshappiness.view.splash.viewmodel

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.model.data.Appversion
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.LoginResponse
import com.sollenia.dshappiness.model.data.RequestBean.RequestApp
import com.sollenia.dshappiness.model.data.RequestBean.RequestDoorLog
import com.sollenia.dshappiness.model.data.RequestBean.RequestRefreshToken
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 *<pre>
 *     desc        : 启动页
 *</pre>
 */
class SplashViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {

    /**
     * 静默刷新token; sends the refresh token stored at the last login or refresh ("" before any)
     */
    fun attemptRefresToken(): Single<LoginResponse> {
        // The token is read once, when this method is called, not when the Single is subscribed. A
        // token saved between the call and the subscription is not sent.
        val refreshToken = PrefsUtils.getInstance().getString("refreshToken", "")
        return repo.refresToken(getRequestDataBean(RequestRefreshToken(RequestRefreshToken.Body(refreshToken))))
                .async()
    }

    /**
     * 提交门禁日志; retCode is one queued result code of the "offline_log" list
     */
    fun attemptToGetdoAddDoorOpenLog(retCode: Int): Single<BaseResponse> {
        // One call sends one code. Submitting a queued list takes one call per entry, each with
        // its own response to handle.
        return repo.getdoAddDoorOpenLog(getRequestDataBean(RequestDoorLog(RequestDoorLog.Body(retCode))))
                .async()
    }

    /**
     * 检查版本更新; version is the installed version code
     */
    fun attemptToGetgetdoApp(version: String): Single<Appversion> {
        // The version is sent as a String in the request body unchanged; this method does no
        // parsing or comparison.
        return repo.getdoApp(getRequestDataBean(RequestApp(RequestApp.Body(version))))
                .async()
    }
}
