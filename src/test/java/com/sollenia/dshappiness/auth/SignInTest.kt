/*
 * Drives LoginActivity and SplashActivity under Robolectric against the Backend rule's server, and
 * checks what each sign-in path leaves behind: the next started screen, the toast, the refresh
 * token kept in PrefsUtils, and whether MineViewModel can still read the user's record. Every
 * screen loginScreen builds is collected in screens so that closeScreens can destroy it after each
 * test. submit and askCode act on the screen through its binding. In code mode, askCode must run
 * before submit, because it switches the mode and reads the code the server recorded for the
 * phone.
 */
package com.sollenia.dshappiness.auth

import android.content.Intent
import android.os.Looper
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import com.sollenia.dshappiness.view.splash.SplashActivity
import com.sollenia.dshappiness.view.splash.viewmodel.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Signing in on LoginActivity (password and SMS code) against the backend stand-in, and the
 * silent token refresh SplashActivity runs at launch.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * As a JUnit rule, a fresh Backend with its server and repo is set up for every test, and all
     * view models here are built on backend.repo.
     */
    @get:Rule
    val backend = Backend()

    /**
     * A getter rather than a stored value, so each read calls PrefsUtils.getInstance() again.
     */
    private val prefs get() = PrefsUtils.getInstance()
    private val phone = "13800138001"

    /**
     * Holds each controller loginScreen creates, so that closeScreens destroys every one of them.
     */
    private val screens = mutableListOf<ActivityController<LoginActivity>>()

    /**
     * setup() runs create, start and resume, so the returned screen is ready for clicks.
     */
    private fun loginScreen(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().also { screens += it }.get()

    /** Ends the screens, which stops a running code countdown. */
    @After
    fun closeScreens() = screens.forEach { it.destroy() }

    /** Types the two fields and taps 登录; answers the screen started next (null when it stayed). */
    private fun LoginActivity.submit(user: String, secret: String): Intent? {
        mBinding.etUsername.setText(user)
        mBinding.etCode.setText(secret)
        mBinding.rtvLogin.performClick()
        // Runs the main looper's queued tasks so the login reply is handled and any next screen is
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the shadow's queue, so a second read gives the
        // following intent or null.
        return shadowOf(this).nextStartedActivity
    }

    /** Switches to code mode, types the phone and taps 获取验证码; answers the code the server sent. */
    private fun LoginActivity.askCode(): String {
        // Comes before the phone is typed, since this click switches the screen into code mode.
        mBinding.tvPhoneLogin.performClick()
        mBinding.etUsername.setText(phone)
        mBinding.tvCode.performClick()
        // Reads the code the server recorded for this phone, so no real SMS is needed.
        return backend.server.lastSmsCode(phone)
    }

    /** The kept session reads the staff's own record. */
    private fun signedInAlias() = MineViewModel(backend.repo).attemptToGetUserInfo().blockingGet()
            .also { assertEquals(0, it.head.respCode) }.body.alias

    @Test
    fun passwordLoginKeepsTheSessionAndOpensMain() {
        val next = loginScreen().submit("zhangwei", "zw123456")
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // signedInAlias only succeeds with a kept session, so this also shows the login stored
        // one.
        assertEquals("zhangwei", signedInAlias())
    }

    @Test
    fun smsCodeLoginWithTheCodeSentToThePhone() {
        val screen = loginScreen()
        val next = screen.submit(phone, screen.askCode())
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals("zhangwei", signedInAlias())
    }

    @Test
    fun wrongPasswordOrCodeIsToldAndKeepsNoSession() {
        val screen = loginScreen()
        // A refused login starts no screen, so submit answers null.
        assertNull(screen.submit("zhangwei", "zw000000"))
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())

        // Adds one to the sent code, wraps at 1_000_000 and pads to six digits, so the guess
        // always differs from the real code; for example 999999 becomes 000000 and 004512 becomes
        // 004513.
        val wrong = String.format("%06d", (screen.askCode().toInt() + 1) % 1_000_000)
        assertNull(screen.submit(phone, wrong))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // Neither refused attempt may leave a refresh token stored.
        assertNull(prefs.getString("refreshToken"))
    }

    @Test
    fun launchRefreshSwapsTheTokenAndTheSpentOneIsRefused() {
        // signIn stores a refresh token, which the next line keeps as spent.
        backend.signIn()
        val spent = prefs.getString("refreshToken")
        // Launching SplashActivity runs its token refresh, which replaces the stored refresh
        // token.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNotEquals(spent, prefs.getString("refreshToken"))
        assertEquals("zhangwei", signedInAlias())

        // Puts the replaced token back and asks again through SplashViewModel directly, expecting
        // respCode -4.
        prefs.putString("refreshToken", spent)
        assertEquals(-4, SplashViewModel(backend.repo).attemptRefresToken().blockingGet().head.respCode)
    }

    @Test
    fun refusedRefreshAtLaunchClearsTheSessionAndOpensLogin() {
        backend.signIn()
        // A token the server never issued, so the launch refresh is refused.
        prefs.putString("refreshToken", "spent")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        // Drains every intent the application started, in order, since the login screen need not
        // be the first one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any {
            // The LoginActivity intent must carry FLAG_ACTIVITY_CLEAR_TASK.
            it.component?.className == LoginActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 })
        // The refused refresh also removes the kept token.
        assertNull(prefs.getString("refreshToken"))
    }
}
