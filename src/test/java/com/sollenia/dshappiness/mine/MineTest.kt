/*
 * Drives MineViewModel and the Mine screens against the server that the Backend rule starts for
 * each test, and checks that what the app sends can be read back from that server. Profile edits
 * go through attemptToEditUserProfile and are confirmed by a fresh attemptToGetUserInfo. The
 * avatar is uploaded first, and then the file name the upload returns is saved. The screen tests
 * host MineFragment in SetActivity and use Robolectric shadows to catch the next activity started.
 * Each test signs in by itself, because the rule gives every test a new server.
 */
package com.sollenia.dshappiness.mine

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.mine.MineFragment
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import com.sollenia.dshappiness.view.set.SetActivity
import com.sollenia.dshappiness.view.splash.SplashActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The Mine tab's jobs against the backend stand-in: profile edits reaching the staff record, the
 * H5 page a row opens, and logging out from 设置.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Before each test the rule starts a new server, sets the base-URL property and runs Rx on the
     * calling thread, so each blockingGet below returns the server's answer directly.
     */
    @get:Rule
    val backend = Backend()

    /**
     * The view model is lazy, so backend.repo is first read inside a test, after the rule's
     * before() has started the server and set the base-URL property.
     */
    private val vm by lazy { MineViewModel(backend.repo) }

    @Test
    fun nicknameChangeReachesTheStaffRecord() {
        backend.signIn()
        // A respCode of 0 is taken as accepted. The second argument names the profile field being
        // changed, and a fresh user-info read must then show the new nickname.
        assertEquals(0, vm.attemptToEditUserProfile("阿伟", "nickname").blockingGet().head.respCode)
        assertEquals("阿伟", vm.attemptToGetUserInfo().blockingGet().body.nickname)
    }

    @Test
    fun uploadedAvatarBecomesTheStaffsAvatar() {
        backend.signIn()
        // These fixed bytes are compared exactly after the round trip. deleteOnExit removes the
        // temp file when the JVM ends.
        val bytes = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        // as MineFragment.onActivityResult: upload, then save the upload's file name
        val up = vm.attemptToSubmitImg(file.path).blockingGet()
        assertEquals(0, up.head.respCode)
        // The profile saves the upload's fileName under "attchName", not its absolutePath.
        assertEquals(0, vm.attemptToEditUserProfile(up.body.fileName, "attchName").blockingGet().head.respCode)
        val avatar = vm.attemptToGetUserInfo().blockingGet().body.attchSrc
        // attchSrc must equal the upload's absolutePath, and fetching that URL must return the
        // very bytes written, so the server kept the file and not only its name.
        assertEquals(up.body.absolutePath, avatar)
        assertArrayEquals(bytes, URL(avatar).readBytes())
    }

    @Test
    fun myCommunityRowOpensTheStaffsPageInTheBrowser() {
        // the Mine tab on its own, in a BaseActivity host (MainActivity would build every tab)
        val host = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        val before = MineFragment.newInstance()
        // commitNow attaches the fragment synchronously, and idling the main looper runs the work
        // it posted, including the handling of the refused user-info answer.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, before).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // with no session the user info is refused, so a tap on the profile row opens nothing
        before.view!!.findViewById<View>(R.id.ll_info).performClick()
        // A null nextStartedActivity means the click started nothing.
        assertNull(shadowOf(host).nextStartedActivity)

        backend.signIn()
        val mine = MineFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Views are looked up through mine.view, not the host, so the click reaches the new
        // fragment even though the first one is still attached to the same container.
        mine.view!!.findViewById<View>(R.id.ll_my_community).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BrowerActivity::class.java.name, intent.component?.className)
        val url = intent.getStringExtra("extra_url")!!
        // the server serves the page it named, reading back the staff it is for
        assertTrue(url, url.startsWith(backend.server.baseUrl().substringBefore("/propertyproxy/") + "/h5/"))
        // The fetched page has to name S1, the staff id expected for the signed-in seed account.
        assertTrue(URL(url).readText().contains("staffId = S1"))
        val web = Robolectric.buildActivity(BrowerActivity::class.java, intent).setup().get()
        // The browser screen must load exactly the URL it was handed.
        assertEquals(url, shadowOf(webViewIn(web.window.decorView)).lastLoadedUrl)
    }

    /** The platform WebView that X5 draws with. */
    private fun webViewIn(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { webViewIn(g.getChildAt(it)) }.firstOrNull() }

    @Test
    fun logOutClearsTheSessionSoTheNextStartGoesToLogin() {
        backend.signIn()
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // Logout must start LoginActivity and remove the stored refresh token; getString then
        // returns null.
        set.mBinding.btnExit.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(set).nextStartedActivity?.component?.className)
        assertNull(PrefsUtils.getInstance().getString("refreshToken"))

        // These three permissions are granted beforehand, as in the other launch tests, so no
        // permission prompt is left open while the splash routes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the looper clock ten seconds runs the delayed work the splash posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // generateSequence stops at the first null, so this drains every activity the splash
        // started. Requiring a non-empty list of only LoginActivity means no route to Main slipped
        // in, even if Login was started more than once.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.isNotEmpty() && started.all { it == LoginActivity::class.java.name })
    }
}
