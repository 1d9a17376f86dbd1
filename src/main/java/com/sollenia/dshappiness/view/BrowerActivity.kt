/*
 * Shows a web page in an AgentWebX5 container that is set up entirely from Intent extras. initView
 * reads the extras into fields and prepares the toolbar. loadData then builds the web agent,
 * replaces its user agent, exposes an AndroidInterface object to page scripts under the name
 * "android", and either loads the URL with GET or posts hex-decoded parameters to it. The key,
 * lifecycle and activity-result overrides all use the lateinit mAgentWebX5, so they depend on
 * loadData having run before them.
 */
package com.sollenia.dshappiness.view

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.DefaultWebClient
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.MiddleWareWebChromeBase
import com.just.agentwebX5.MiddleWareWebClientBase
import com.just.agentwebX5.WebDefaultSettingsManager
import com.just.agentwebX5.WebSettings
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.WanApp
import com.sollenia.dshappiness.databinding.BrowerActivityBinding
import com.sollenia.dshappiness.helper.utils.AndroidInterface
import com.sollenia.dshappiness.helper.utils.SystemUtil
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.view.base.BaseActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BrowerActivity : BaseActivity<BrowerActivityBinding>(){

    private var mTitle: String? = ""
    private var mUrl: String? = ""
    private var webStyle: String? = ""
    private var mType: String? = "0"//0表示普通链接 1表示post链接
    private var IconType: String? = "1"//0表示没标题栏 1表示有标题栏
    /**
     * Hex-encoded POST body, used only when mType is "1"; it stays empty when the "paramers" extra
     * is absent.
     */
    private var mParamers = ""

    protected var mDownLoadResultListener: DownLoadResultListener =  object : DownLoadResultListener {
        override fun success(path: String) {
        }

        override fun error(path: String, resUrl: String, cause: String, e: Throwable) {
        }

    }

    private lateinit var mAgentWebX5: AgentWebX5

    private val mMiddleWareWebChrome = object : MiddleWareWebChromeBase() {}
    private val mMiddleWareWebClient = object : MiddleWareWebClientBase() {}

    /**
     * Shows the page title only when IconType is not "0"; a null or empty title also leaves the
     * toolbar blank.
     */
    private val mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = object : ChromeClientCallbackManager.ReceivedTitleCallback {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            if (IconType == "0") {
                mBinding.toolbar.setTitle("")
            } else if (!TextUtils.isEmpty(s)) {
                mBinding.toolbar.setTitle(s)
            } else {
                mBinding.toolbar.setTitle("")
            }
        }

    }

    override fun initView() {
        mTitle = intent.getStringExtra("extra_title")
        mUrl = intent.getStringExtra("extra_url")
        webStyle = intent.getStringExtra("web_style")
        // Each hasExtra check keeps the field's default ("0" for mType, "1" for IconType, empty
        // for mParamers) when the caller did not send that extra.
        if (intent.hasExtra("staff")) {
            mType = intent.getStringExtra("staff")
        }
        if (intent.hasExtra("Icon_type")) {
            IconType = intent.getStringExtra("Icon_type")
        }
        if (intent.hasExtra("paramers")) {
            mParamers = intent.getStringExtra("paramers")
        }
        // A web_style of "1" tints the toolbar; any other value, including null, keeps the
        // layout's color.
        if (webStyle == "1") {
            mBinding.toolbar.setBackgroundColor(mContext.resources.getColor(R.color.blue_light_web))
        }
        component.inject(this)
        
        // The second argument is false only when IconType is "0", and in that case a back icon is
        // still set explicitly just below.
        initBackToolbar(mBinding.toolbar,IconType != "0")
        if (IconType == "0") {
            mBinding.toolbar.setNavigationIcon(R.drawable.icon_back)
        }
    }

    override fun loadData() {

        // The builder starts with no URL; the real page is loaded further down, after the user
        // agent and script object are in place, so the first request already uses them.
        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(mBinding.container, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebSettings(getSettings())
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setReceivedTitleCallback(mCallback)
                .useMiddleWareWebChrome(mMiddleWareWebChrome)
                .useMiddleWareWebClient(mMiddleWareWebClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .openParallelDownload()
                .setSecutityType(AgentWebX5.SecurityType.strict)
                .addDownLoadResultListener(mDownLoadResultListener)//下载回调
                .createAgentWeb()
                .ready()
                .go(null, "0", null)
        // Replaces the agent's user agent with the '#'-joined device string built by userAgent.
        mAgentWebX5.webSettings.webSettings.setUserAgent(userAgent)
        mAgentWebX5.jsInterfaceHolder.addJavaObject("android", AndroidInterface(mAgentWebX5, this))
        // Only "1" sends a POST; "0", null and any other value fall back to a plain GET of mUrl.
        when (mType) {
            "0" -> {
                mAgentWebX5.loader.loadUrl(mUrl)
            }
            "1" -> {
                // For example, mParamers "6162" is posted as the two bytes 0x61 0x62; an empty
                // mParamers turns into a null body.
                mAgentWebX5.loader.PostUrl(mUrl, hexStringToBytes(mParamers))
            }
            else -> mAgentWebX5.loader.loadUrl(mUrl)
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
            }
        }
    }

    /**
     * Returns the shared default settings instance from WebDefaultSettingsManager rather than a
     * new object per call.
     */
    fun getSettings(): WebSettings<*> {
        return WebDefaultSettingsManager.getInstance()
    }

    protected var mWebViewClient: WebViewClient = object : WebViewClient() {
        // Returning false lets the WebView load every navigated URL itself instead of handing it
        // to the app.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
            super.onReceivedError(webView, webResourceRequest, webResourceError)
        }

        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
        }


        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
        }
    }

    protected var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
    /**
     * The web agent gets the key first; the activity's default handling runs only when the agent
     * reports it did not consume it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (mAgentWebX5.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)

    }

    override fun onPause() {
        mAgentWebX5.webLifeCycle.onPause()
        super.onPause()

    }

    override fun onResume() {
        mAgentWebX5.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * Every activity result is passed on to the agent after super, so results for requests the
     * page started reach it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mAgentWebX5.uploadFileResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWebX5.webLifeCycle.onDestroy()
    }

    /**
     * Eight fields joined by '#', with no separator at either end: version name, version code, the
     * fixed "1.1.6", model, brand, language, OS version and the IMEI.
     */
    private val userAgent: String
        get() {
            val sb = StringBuilder()
            sb.append(Utils.getLocalVersionName(mContext))
            sb.append("#")
            sb.append(Utils.getLocalVersion(mContext))
            sb.append("#")
            sb.append("1.1.6")
            sb.append("#")
            sb.append(SystemUtil.getSystemModel())
            sb.append("#")
            sb.append(SystemUtil.getDeviceBrand())
            sb.append("#")
            sb.append(SystemUtil.getSystemLanguage())
            sb.append("#")
            sb.append(SystemUtil.getSystemVersion())
            sb.append("#")
            sb.append(SystemUtil.getIMEI(WanApp.instance()))
            return sb.toString()
        }

    // Parses a hex string, two characters per byte
    fun hexStringToBytes(hexString: String?): ByteArray? {
        var hexString = hexString
        if (hexString == null || hexString == "") {
            return null
        }
        // Upper-casing lets lowercase digits such as 'a' match the upper-case lookup table in
        // charToByte.
        hexString = hexString.toUpperCase()
        // Integer division means an odd-length string drops its last character, e.g. "ABC" gives
        // one byte 0xAB.
        val length = hexString.length / 2
        val hexChars = hexString.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            // High nibble shifted left by 4 OR low nibble, e.g. "7F" gives 7 shl 4 or 15 = 127.
            d[i] = (charToByte(hexChars[pos]).toInt() shl 4 or charToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }

    private fun charToByte(c: Char): Byte {
        // A character's index in the table is its nibble value, e.g. 'C' maps to 12.
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    override fun getLayoutId(): Int = R.layout.brower_activity
}
