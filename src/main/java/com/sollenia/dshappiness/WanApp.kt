/*
 * Application entry point that configures every app-wide SDK once per process before any screen
 * runs. attachBaseContext installs multidex and the patch framework first; onCreate then stores
 * the static instance, registers the network provider, builds the Dagger component and calls each
 * init method in a fixed order. Bugly upgrade and patch events and Umeng push custom actions are
 * handled through listeners registered here, and several of these listeners raise toasts. Push
 * custom actions are routed to BrowerActivity through WanApp.instance().
 */
package com.sollenia.dshappiness

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.os.StrictMode
import android.support.multidex.MultiDex
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.guoxiaoxing.phoenix.core.listener.ImageLoader
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dshappiness.di.component.AppComponent
import com.sollenia.dshappiness.di.component.DaggerAppComponent
import com.sollenia.dshappiness.di.module.AppModule
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.lib.network.NetMgr
import com.sollenia.dshappiness.model.remote.BaseNetProvider
import com.sollenia.dshappiness.view.BrowerActivity
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.interfaces.BetaPatchListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import java.util.Locale

/**
 * Open, so a subclass can replace this Application. Any subclass inherits the whole init sequence.
 */
open class WanApp : Application() {

    /**
     * Assigned only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent
        private set

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: Application? = null
        /**
         * The `!!` throws NullPointerException if this is called before onCreate sets instance.
         * The return type is Application, not WanApp.
         */
        fun instance() = instance!!
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so the SDK callbacks registered below can reach the instance through
        // instance().
        instance = this
        NetMgr.registerProvider(BaseNetProvider(this))
        component = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
            .apply {
                // The label this@WanApp is required because inside apply `this` is the component,
                // not the application.
                inject(this@WanApp)
            }
        initLogger()
        initUM()
        initBugly()
        initPhoenix()
        initPrefs()
        initX5()
    }


    /**
     * Both callbacks are empty, so whether the kernel loaded is not acted on. Per the existing
     * note, the SDK falls back to the system kernel on failure.
     */
    private fun initX5() {
        val cb = object : QbSdk.PreInitCallback {

            override fun onViewInitFinished(arg0: Boolean) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            }

            override fun onCoreInitFinished() {
            }
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext, cb)
    }

    private fun initPrefs() {
        // The preference file name is the package name followed by "_preference", opened with
        // MODE_MULTI_PROCESS.
        PrefsUtils.init(this, packageName + "_preference", Context.MODE_MULTI_PROCESS)
    }

    private fun initLogger() {
        val logAdapter = object : AndroidLogAdapter(
                PrettyFormatStrategy.newBuilder()
                        .showThreadInfo(false)
                        .methodCount(0)
                        .methodOffset(7)
                        .tag("wpy")
                        .build()) {
            // Returning false for every priority and tag makes this adapter drop all messages, so
            // Logger calls print nothing through it.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        }
        Logger.addLogAdapter(logAdapter)
    }


    private fun initBugly() {
        // Runs before any Bugly setting. The thread policy permits everything, while the VM policy
        // detects every VM check and only logs violations.
        setStrictMode()
        // These flags download and apply patches automatically without prompting the user to
        // restart. They are set before Bugly.init reads them.
        Beta.enableHotfix = true
        Beta.canAutoDownloadPatch = true
        Beta.canNotifyUserRestart = false
        Beta.canAutoPatch = true
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog
        // Of these callbacks, only onUpgrading shows anything, a "checking" toast. The other
        // upgrade states are ignored.
        Beta.upgradeStateListener = object : UpgradeStateListener {

            override fun onUpgradeSuccess(p0: Boolean) {
            }

            override fun onUpgradeFailed(p0: Boolean) {
            }

            override fun onUpgrading(p0: Boolean) {
                Toast.makeText(applicationContext, "正在检测", Toast.LENGTH_SHORT).show()
            }

            override fun onUpgradeNoVersion(p0: Boolean) {
            }

            override fun onDownloadCompleted(p0: Boolean) {
            }
        }
        Beta.betaPatchListener = object : BetaPatchListener {
            override fun onPatchReceived(patchFileUrl: String) {
                Toast.makeText(applicationContext, patchFileUrl, Toast.LENGTH_SHORT).show()
            }

            override fun onDownloadReceived(savedLength: Long, totalLength: Long) {
                Toast.makeText(applicationContext, String.format(Locale.getDefault(),
                        "%s %d%%",
                        Beta.strNotificationDownloading,
                        (if (totalLength == 0L) 0 else savedLength * 100 / totalLength).toInt()), Toast.LENGTH_SHORT).show()
            }

            override fun onDownloadSuccess(patchFilePath: String) {
                Toast.makeText(applicationContext, patchFilePath, Toast.LENGTH_SHORT).show()
            }

            override fun onDownloadFailure(msg: String) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onApplySuccess(msg: String) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onApplyFailure(msg: String) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onPatchRollback() {
                Toast.makeText(applicationContext, "onPatchRollback", Toast.LENGTH_SHORT).show()
            }
        }
        // Called last in this method, after the Beta fields and listeners are assigned. The third
        // argument turns on debug mode.
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true)
    }


    private fun initUM() {
        // UM Sdk
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        // Fetched after UMConfigure.init, which configures the SDK this agent belongs to.
        val pushAgent = PushAgent.getInstance(this)
        UMConfigure.setLogEnabled(false)
        pushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context, msg: UMessage?) {
                super.launchApp(context, msg)
            }

            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
            }

            // Runs when a push carries a custom action. It opens BrowerActivity only when the
            // extras hold a "url", and its method is "post" or "get".
            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
                // If "method" is missing, Kotlin's nullable toString yields "null". That value
                // matches neither branch, so the notification is ignored.
                val method = msg.extra["method"].toString()
                if (msg.extra["url"] == null) {
                    return
                }
                // "post" passes "1" and "get" passes "0" as the fourth argument. The url goes
                // through Utils.getH5QueryParam, and any other method falls through without
                // action.
                when (method) {
                    "post" -> navigateToWebActivity(
                            WanApp.instance().applicationContext,
                            BrowerActivity::class.java,
                            "",
                            "1",
                            "",
                            Utils.getH5QueryParam(msg.extra["url"] as String),
                            ""
                    )
                    "get" -> navigateToWebActivity(
                            WanApp.instance().applicationContext,
                            BrowerActivity::class.java,
                            "",
                            "0",
                            "",
                            Utils.getH5QueryParam(msg.extra["url"] as String),
                            ""
                    )
                }
            }
        }

        //注册推送服务 每次调用register方法都会回调该接口
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
            }

            override fun onFailure(s: String, s1: String) {
            }
        })
        //各个平台的配置，建议放在全局Application或者程序入口
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID")
        // Called after every PlatformConfig entry, so the share API is created with those
        // platforms already configured.
        UMShareAPI.get(this)
    }

    private fun initPhoenix() {
        // Every picker image is loaded through Glide from its path. The loadType argument is not
        // used.
        Phoenix.config().imageLoader(object : ImageLoader {
            override fun loadImage(context: Context, imageView: ImageView, imagePath: String, loadType: Int) {
                Glide.with(context)
                        .load(imagePath)
                        .into(imageView)
            }
        })
    }

    /**
     * Runs before onCreate. Multidex and Tinker are installed here so that their classes are
     * available before the init calls in onCreate run.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
        Beta.installTinker()
    }

    @TargetApi(9)
    private fun setStrictMode() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
