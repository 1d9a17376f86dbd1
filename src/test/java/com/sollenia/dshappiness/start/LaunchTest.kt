package com.sollenia.dshappiness.start

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.splash.SplashActivity
import com.umeng.message.PushAgent
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: the launcher routes to Login or Main after refreshing the session (signing in and
 * its refusals are auth/SignInTest), and a push click opens the web screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PrefsUtils.getInstance()

    /** Launches the manifest's launcher (permissions granted), lets the splash animation run, and gives the screens it opens. */
    private fun launch(): List<Intent> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Five seconds of main-looper time covers the splash animation before it routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Drains every started intent; the list is empty when the splash started none.
        return generateSequence { shadowOf(splash).nextStartedActivity }.toList()
    }

    @Test
    fun launchRoutesToLoginWithoutSessionAndToMainWithOne() {
        // Without a session every started screen is Login; distinct folds repeats into one.
        assertEquals(listOf(LoginActivity::class.java.name), launch().map { it.component!!.className }.distinct())

        backend.signIn()
        val stored = prefs.getString("refreshToken", "")
        // a door-open log queued offline goes up with the session it was stored with, answers
        // on the main looper as on a device, so the refresh has not landed when it is sent
        prefs.setDataList("offline_log", listOf("-1000"))
        // Main-thread work now waits on the looper instead of running at once, so the log goes out
        // before the refresh answer lands.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val main = launch().single()
        // The queued log is stored under staff S1, and the queue is emptied once it has been sent.
        assertEquals(listOf(-1000), backend.rows("doorLogs").filter { it.get("staffId").asString == "S1" }.map { it.get("retCode").asInt })
        assertTrue(prefs.getDataList("offline_log").isEmpty())
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The launch replaced the refresh token without passing through login.
        assertNotEquals(stored, prefs.getString("refreshToken", ""))       // refreshed silently
        val screen = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Main hosts three tabs in its pager.
        assertEquals(3, screen.mBinding.vpContent.adapter!!.count)
    }

    @Test
    fun pushClickOpensTheWebScreenFromTheApplication() {
        val url = "http://127.0.0.1/h5/notice.html"
        val msg = UMessage(JSONObject().put("msg_id", "m1").put("display_type", "notification")
                .put("body", JSONObject().put("after_open", "go_custom").put("title", "通知").put("text", "t"))
                .put("extra", JSONObject().put("method", "get").put("url", url))).apply { clickOrDismiss = true }
        // Calls the push SDK's click handler directly, with clickOrDismiss set as for a tapped
        // notification.
        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, msg)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        // The web screen gets the message URL with cloudSessionId appended as a query parameter.
        assertTrue(web.getStringExtra("extra_url")!!.startsWith("$url?cloudSessionId="))
        // Building the web screen from this intent must not throw.
        Robolectric.buildActivity(BrowerActivity::class.java, web).setup()
    }
}
