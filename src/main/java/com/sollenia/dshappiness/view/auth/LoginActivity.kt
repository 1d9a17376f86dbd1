/*
 * Drives the login screen, which switches between two modes: an account-and-password form and a
 * phone-and-SMS-code form. The `type` field records the current mode, and the login button reads
 * it to choose which view model call to make. Startup code in `initView` makes sure session and
 * user ids exist in preferences, and `loadData` fetches the agreement page address. On a
 * successful login, either path binds a push alias, stores the returned session id and refresh
 * token, and opens the main screen. Requesting an SMS code starts a one-second countdown on the
 * code button.
 */
package com.sollenia.dshappiness.view.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.LoginActivityBinding
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel
import com.sollenia.dshappiness.view.base.BaseActivity
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginActivity : BaseActivity<LoginActivityBinding>() {

    @Inject
    lateinit var viewModel: LoginViewModel
    /**
     * Set up in `initView` and used after each successful login to bind the entered username as an
     * alias.
     */
    private lateinit var mPushAgent: PushAgent
    /**
     * Stays empty until `loadData` gets a success response; the agreement click checks for the
     * empty value.
     */
    var loginAgreementUrl = ""
    var type = "1"//登录类型，默认为1，密码登录，2验证码登录
    /**
     * Holds the countdown subscriptions so `onDestroy` can stop a countdown that is still running.
     */
    private var mCompositeDisposable: CompositeDisposable ?= CompositeDisposable()

    override fun initView() {
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()
        // Random UUIDs fill in the ids only when nothing is stored yet. A login later overwrites
        // `cloudSessionId` with the server's value.
        if(null == PrefsUtils.getInstance().getString("cloudSessionId")){
            PrefsUtils.getInstance().putString("cloudSessionId", UUID.randomUUID().toString())
        }
        if(null == PrefsUtils.getInstance().getString("cloudUserId")){
            PrefsUtils.getInstance().putString("cloudUserId", UUID.randomUUID().toString())
        }
        // Injection has to finish before the binding gets `viewModel`, or the lateinit field would
        // still be unset.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
    }

    override fun loadData() {
        viewModel.getdoQueryH5Url().compose(bindToLifecycle()).subscribe({
            // If the response code is not 0, or the request fails, the address stays empty and the
            // user sees a toast on click.
            if (it!!.head.respCode == 0)
                loginAgreementUrl = it.body.loginAgreement
        }, {})
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login_agreement -> {
                if (loginAgreementUrl != "")
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", loginAgreementUrl, "")
                else
                    toast("登录协议地址找不到")
            }
            //验证码登录
            R.id.tv_phone_login -> {
               // Switching to SMS mode shows the back button and the code button, then clears both
               // fields so password text is not carried into the phone field.
               mBinding.tvPhoneLogin.visibility = View.INVISIBLE
                mBinding.btnBack.visibility = View.VISIBLE
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.tvCode.visibility = View.VISIBLE
                mBinding.etUsername.inputType = InputType.TYPE_CLASS_PHONE
                mBinding.etCode.inputType = InputType.TYPE_CLASS_NUMBER
                mBinding.etUsername.text.clear()
                mBinding.etCode.text.clear()
                // Limits input to 11 characters for the phone number and 6 for the code.
                mBinding.etUsername.filters = arrayOf(InputFilter.LengthFilter(11))
                mBinding.etCode.filters = arrayOf(InputFilter.LengthFilter(6))
                mBinding.etUsername.hint = "请输入手机号"
                mBinding.etCode.hint = "请输入验证码"
                // The login button sends the SMS-code request while the mode is "2".
                type = "2"
            }
            R.id.btn_back -> {//返回按钮
                mBinding.tvPhoneLogin.visibility = View.VISIBLE
                mBinding.btnBack.visibility = View.INVISIBLE
                mBinding.viewLine.visibility = View.GONE
                mBinding.tvCode.visibility = View.GONE
                // This undoes each change from the SMS branch and restores password mode, with
                // 50-character limits on both fields.
                mBinding.etUsername.inputType = InputType.TYPE_CLASS_TEXT
                mBinding.etCode.inputType = InputType.TYPE_CLASS_TEXT
                mBinding.etUsername.text.clear()
                mBinding.etCode.text.clear()
                mBinding.etUsername.filters = arrayOf(InputFilter.LengthFilter(50))
                mBinding.etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
                mBinding.etUsername.hint = "KK账号/手机号"
                mBinding.etCode.hint = "请输入密码"
                type = "1"
            }
            R.id.rtv_login -> {//登录
                // Any `type` other than "1" or "2" makes the button do nothing.
                when(type){
                    "1"-> {
                        viewModel.attemptToLogInUser().compose(bindToLifecycle()).subscribe({
                            if (it!!.head.respCode == 0) {
                                // The alias is taken from the username field as it reads when the
                                // response arrives. The result callback ignores success or
                                // failure.
                                mPushAgent.addAlias(mBinding.etUsername.text.toString(),"staff", UTrack.ICallBack { _, _ ->
                                    //友盟推送绑定别名
                                })
                                // This replaces the startup UUID with the session id from the
                                // server.
                                PrefsUtils.getInstance().putString("cloudSessionId", it.head.cloudSessionId)
                                PrefsUtils.getInstance().putString("refreshToken", it.body.refreshToken)
                                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", true)
                                startActivity(Intent(this, MainActivity::class.java))
                                toast("登录成功")
                                finish()
                            } else
                                toast(it.head.respMsg)
                        }, { it?.let { toast(it.message) } })
                    }
                    "2"->{
                        // Uses the same success handling as password login, but calls the SMS-code
                        // login request instead.
                        viewModel.attemptToLogIn().compose(bindToLifecycle()).subscribe({
                            if (it!!.head.respCode == 0) {
                                mPushAgent.addAlias(mBinding.etUsername.text.toString(),"staff", UTrack.ICallBack { _, _ ->
                                    //友盟推送绑定别名
                                })
                                PrefsUtils.getInstance().putString("cloudSessionId", it.head.cloudSessionId)
                                PrefsUtils.getInstance().putString("refreshToken", it.body.refreshToken)
                                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", true)
                                startActivity(Intent(this, MainActivity::class.java))
                                toast("登录成功")
                                finish()
                            } else
                                toast(it.head.respMsg)
                        }, { it?.let { toast(it.message) } })
                    }
                }
            }
            R.id.tv_code -> {//获取验证码
                // Every success emission is treated as a sent message, with no check of the
                // response code.
                viewModel.attemptToGetSmsCode().compose(bindToLifecycle()).subscribe({
                    toast("短信发送成功")
                    // Passing 61 gives a countdown from 60 to 0 seconds; see `getTimeObserver`.
                    mCompositeDisposable?.add(getTimeObserver(61L).subscribe())
                  // Blocks repeat requests until the countdown completes.
                  mBinding.tvCode.isClickable = false
                },{
                    it?.let { toast(it.message) }
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }
    override fun onDestroy() {
        // Disposing cancels an active countdown, so its callbacks do not touch the binding after
        // the screen is destroyed.
        mCompositeDisposable?.dispose()
        super.onDestroy()
    }
    @SuppressLint("SetTextI18n")
    private fun getTimeObserver(time: Long): Observable<Long> {
        // `intervalRange` emits 1 through `time`, one value per second, starting after the first
        // second. With `time` = 61, the first tick shows "60S" and the last shows "0S". The text
        // is computed from the literal 61, not from `time`.
        return Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { mBinding.tvCode.text = "${(61 - it)}S" }
                .doOnComplete {
                    mBinding.tvCode.isClickable = true
                    mBinding.tvCode.text = resources.getString(R.string.get_code)
                }
    }
}
