/*
 * Runs the launch sequence. It makes sure a session id and a user id exist in preferences,
 * silently refreshes the login token, resends the offline_log entries queued while there was no
 * network, and asks the server about the installed version. The version answer either starts a
 * download or shows an upgrade dialog, and in most cases it calls runImg, which slides the title
 * in. When that animation ends, three runtime permissions are requested. Only if all of them are
 * granted does redirect pick the login or main screen from the stored refreshToken. The three
 * network calls run independently, so the order in which they finish is not fixed.
 */
package com.sollenia.dshappiness.view.splash

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.allenliu.versionchecklib.callback.OnCancelListener
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.SplashActivityBinding
import com.sollenia.dshappiness.helper.Constants
import com.sollenia.dshappiness.helper.download.BaseDialog
import com.sollenia.dshappiness.helper.utils.NetUtil
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.model.data.Appversion
import com.sollenia.dshappiness.model.data.LoginResponse
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.splash.viewmodel.SplashViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import javax.inject.Inject

class SplashActivity : BaseActivity<SplashActivityBinding>() {
    /**
     * Filled by component.inject in initView; every request in loadData goes through it, so
     * injection has to happen before loadData reads it.
     */
    @Inject
    lateinit var viewModel: SplashViewModel

    private var mCompositeDisposable = CompositeDisposable()

    override fun initView() {
        component.inject(this)
    }

    override fun loadData() {
        // Ids are generated only when missing, so they stay the same across launches until
        // removeAll wipes preferences after a rejected refresh.
        if (PrefsUtils.getInstance().getString("cloudSessionId") == null) {
            PrefsUtils.getInstance().putString("cloudSessionId", UUID.randomUUID().toString())
        }
        if (PrefsUtils.getInstance().getString("cloudUserId") == null) {
            PrefsUtils.getInstance().putString("cloudUserId", UUID.randomUUID().toString())
        }
        //静默刷新token
        viewModel.attemptRefresToken()
            .compose(bindToLifecycle())
            .subscribe({ response: LoginResponse ->
                if (response.head.respCode == 0) {
                    // respCode 0 means the refresh was accepted: the server's session id replaces
                    // the local random one, and the new refreshToken is what redirect checks
                    // later.
                    PrefsUtils.getInstance().putString("cloudSessionId", response.head.cloudSessionId)
                    PrefsUtils.getInstance().putString("refreshToken", response.body.refreshToken)
                } else {
                    // Any other code clears every stored preference, including both ids and
                    // refreshToken, and restarts at login in a fresh task; a network error goes to
                    // the empty handler and leaves stored state as it was.
                    PrefsUtils.getInstance().removeAll()
                    val intent = Intent(this, LoginActivity::class.java)
                    //清空所有activity，新建login的任务栈
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }, {})
        //上传离线日志
        if (NetUtil.isNetworkConnected(this)) {
            val dataList = PrefsUtils.getInstance().getDataList("offline_log")
            // The queued list is shared through Constants so that the failure callbacks below can
            // append to it after this method has returned.
            Constants.offlineLogList = dataList
            Log.i("wpy", "offlineLogList>>>>>>>>>>" + Constants.offlineLogList.toString())
            // The iterator is taken before the emptiness check. Each entry is converted with
            // toInt, sent, and removed from the list at once, without waiting for the result.
            val iterator = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList!=null&&Constants.offlineLogList.isNotEmpty()) {
                while (iterator.hasNext()) {
                    val s = iterator.next()
                    viewModel.attemptToGetdoAddDoorOpenLog(s.toInt())
                        .compose(bindToLifecycle())
                        .subscribe({}, {
                            // A failed send puts the entry back and saves the list, so it is tried
                            // again on a later launch that has network.
                            Constants.offlineLogList.add(s)
                            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
                        })
                    iterator.remove()
                }
            }
            iterator?.let {
                while (it.hasNext()) {
                    val s = it.next()
                    Constants.offlineLogList.add(s)
                }
            }
            // Saves the list as it stands now; a failure reported afterwards saves it again from
            // its own callback.
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        }
        //检查版本更新
        viewModel.attemptToGetgetdoApp(Utils.getLocalVersion(mContext).toString())
            .compose(bindToLifecycle())
            .subscribe({ appversion: Appversion ->
                if (appversion.head.respCode == 0) {
                    runImg()
                } else if (appversion.head.respCode == 24) {
                    // Code 24: the animation starts right away, and the APK downloads directly
                    // with no notification, no progress dialog and no failure dialog.
                    runImg()
                    val builder: DownloadBuilder =
                        AllenVersionChecker.getInstance().downloadOnly(crateUIData(appversion.body.downloadUrl, appversion.body.summary))
                    // minVersionId is applied only when it is present and non-empty; a value that
                    // is not numeric makes toInt throw.
                    if (appversion.body.minVersionId != null && appversion.body.minVersionId != "") {
                        builder.setNewestVersionCode(appversion.body.minVersionId.toInt())
                    }
                    builder.setDirectDownload(true)
                    builder.setShowNotification(false)
                    builder.setShowDownloadingDialog(false)
                    builder.setShowDownloadFailDialog(false)
                    builder.executeMission(this@SplashActivity)
                } else if (appversion.head.respCode == 23) {
                    // Code 23: the custom upgrade dialog is shown, and the splash sequence carries
                    // on only if the user cancels it, through the OnCancelListener.
                    val builder: DownloadBuilder =
                        AllenVersionChecker.getInstance().downloadOnly(crateUIData(appversion.body.downloadUrl, appversion.body.summary))
                    builder.setOnCancelListener(object : OnCancelListener {
                        override fun onCancel() {
                            runImg()
                        }
                    })
                    builder.setCustomVersionDialogListener(createCustomDialogOne())
                    builder.setShowNotification(true)
                    builder.setShowDownloadingDialog(false)
                    builder.executeMission(this@SplashActivity)
                } else {
                    runImg()
                }
            } , { e: Throwable? ->
                if (e!= null) {
                    // runImg also runs when the version check fails, so a failed check does not
                    // stop the launch.
                    runImg()
                }
            })
    }

    /**
     * Plays the title slide-in animation; its end starts the permission request, so redirect can
     * never happen before the animation finishes.
     */
    fun runImg() {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_splash_translate)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                requestEachRxPermission()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mBinding!!.llSplashTitle.startAnimation(animation)
    }

    /**
     * Packs the download URL and the summary text; createCustomDialogOne later reads the content
     * back to fill tv_info.
     */
    internal fun crateUIData(apkUrl: String, content: String): UIData {
        val uiData: UIData= UIData.create()
        uiData.setDownloadUrl(apkUrl)
        uiData.setContent(content)
        return uiData
    }

    private fun requestEachRxPermission() {
        // request emits one Boolean, true only when all three permissions are granted; a single
        // denial leads to the settings dialog instead of redirect.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe({ b: Boolean ->
                if (b!!) {
                    redirect()
                } else {
                    showMissingPermissionDialog()
                }
            })
    }

    private fun showMissingPermissionDialog() {
        // The dialog cannot be cancelled, so the user must choose: Cancel closes the splash, and
        // Settings opens this app's system details page.
        val builder = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(
                "当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开" +
                        "所需权限。"
            )
            .setNegativeButton("取消"
            ) { dialog, which ->  // 关闭页面
                finish()
            }
            .setPositiveButton("设置"
            ) { dialog, which ->  // 启动应用程序设置界面
                startAppSettings()
            }
            .setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        // Button colours are set after show() because the dialog's buttons are only available from
        // getButton once it has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(-0xff01)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(-0x1000000)
    }

    /**
     * 转到PermissionPage
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI built from this app's packageName targets its own details page rather
        // than the general settings list.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * 未登录跳转登录界面，否则跳转主界面
     */
    private fun redirect() {
        // A missing refreshToken reads as the empty default and means not logged in. The value is
        // read once permissions are granted, so the silent refresh may or may not have stored its
        // result yet. Both branches finish the splash.
        if (PrefsUtils.getInstance().getString("refreshToken", "") == "") {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        mCompositeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Used for respCode 23: builds the dialog from upgrade_dialog and shows the UIData content,
     * which is the server's summary, in tv_info.
     */
    internal fun createCustomDialogOne(): CustomVersionDialogListener {
        return object : CustomVersionDialogListener {
            override fun getCustomVersionDialog(
                context: Context?,
                versionBundle: UIData
            ): BaseDialog {
                val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.upgrade_dialog)
                val textView = baseDialog.findViewById<TextView>(R.id.tv_info)
                textView.setText(versionBundle.content)
                return baseDialog
            }
        }
    }

    private fun createCustomDialogTwo(): CustomVersionDialogListener {
        return object : CustomVersionDialogListener {
            override fun getCustomVersionDialog(
                context: Context?,
                versionBundle: UIData
            ): BaseDialog {
                val baseDialog =
                    BaseDialog(context, R.style.BaseDialog, R.layout.upgrade_dialog2)
                val textView = baseDialog.findViewById<TextView>(R.id.tv_info)
                textView.setText(versionBundle.content)
                baseDialog.setCanceledOnTouchOutside(true)
                return baseDialog
            }
        }
    }

    /**
     * Supplies the splash layout id to BaseActivity.
     */
    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }
}
