/*
 * Settings screen that stores a push notification switch and applies it to the push agent, shows
 * and clears the cache size, opens the about page, and logs out. The switch state lives in
 * preferences under NOTICES_ON_OFF. Logout removes the push alias and then clears every
 * preference, in that order, and restarts at the login screen with the old task cleared.
 */
package com.sollenia.dshappiness.view.set

import android.content.Intent
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.SetActivityBinding
import com.sollenia.dshappiness.helper.utils.CacheUtil
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.base.BaseActivity
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import android.view.View

class SetActivity : BaseActivity<SetActivityBinding>() {
    private lateinit var mPushAgent: PushAgent

    override fun getLayoutId(): Int {
        return R.layout.set_activity
    }

    override fun initView() {
        // Set first because the switch listener below uses mPushAgent.
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar( mBinding.toolbar)
        // Restores the saved state before the listener is attached, so this restore does not call
        // enable or disable.
        mBinding.scNotice.isChecked = PrefsUtils.getInstance().getBoolean("NOTICES_ON_OFF")
        mBinding.scNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The preference is saved before enabling, and the empty callbacks leave it true
                // even if enabling fails.
                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", true)
                // 注册
                mPushAgent.enable(object : IUmengCallback {
                     override fun onFailure(s: String, s1: String) {}

                     override fun onSuccess() { }
                 })
            } else {
                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", false)
                mPushAgent.disable(object : IUmengCallback {
                     override fun onFailure(s: String, s1: String) {}

                     override fun onSuccess() {   }
                 })
            }

        }
    }


    override fun loadData() {
        // Displays the current total cache size.
        mBinding.tvCache.text= CacheUtil.getTotalCacheSize(mContext)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_about_us -> startActivity(Intent(mContext,AboutActivity::class.java) )
            R.id.ll_clear_cache -> {
                CacheUtil.clearAllCache(mContext)
                // After clearing, the label is reset from a string resource rather than measured
                // again.
                mBinding.tvCache.text= resources.getString(R.string.cache)

            }
            R.id.btn_exit ->{
                if (PrefsUtils.getInstance().getString("mine_phone") != null){
                    // Runs before removeAll because that call erases the stored phone that names
                    // the alias.
                    mPushAgent.deleteAlias(PrefsUtils.getInstance().getString("mine_phone"), "staff",UTrack.ICallBack{ _, _ -> })
                }
                // Also clears NOTICES_ON_OFF.
                PrefsUtils.getInstance().removeAll()
                // 退出  关闭之前所有页面
                var intent= Intent(this, LoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK ends every activity in the task, so Back
                // cannot return to a logged-in screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(intent)

            }
        }
    }
}
