// StartApp: the app's start, not a test. Robolectric is the app's host here: it creates WanApp from the manifest;
// this launcher starts the backend stand-in, launches the manifest's launcher activity, runs the main looper and
// follows the screens the app opens (Splash → Login; signs in as a user would, typing into the login fields and
// clicking login; then Main and its three tabs), printing each screen's visible text and writing a PNG of each to
// target/screens/. Its name ends in neither Test nor Tests, so `mvn test` leaves it out; README "Start" runs it:
//   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.sollenia.dshappiness.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.IOException
import java.time.Duration

/**
 * NATIVE graphics makes decor.draw paint real pixels into the PNGs. The qualifiers fix the screen
 * at 360×640 dp at xhdpi (2×), which is 720×1280 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        lateinit var server: BackendServer

        /** The backend first, on 8090 or a free port, and the app's base-URL setting pointed at it. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 8090 is tried first. When start throws an IOException, for example because the
            // port is taken, port 0 takes any free port.
            server = try { BackendServer.start(8090, "stubs/backend/seed.json") } catch (e: IOException) { BackendServer.start(0, "stubs/backend/seed.json") }
            // Set before any test runs, so the app created for the test finds the server's
            // address.
            System.setProperty("dshappiness.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The path is relative to the working directory; a picture with the same name from an earlier
     * run is overwritten.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    /**
     * Numbers the pictures in the order they are taken, e.g. "03-LoginActivity".
     */
    private var shot = 0

    @Test
    fun start() {
        // the launcher activity of the manifest, started as the home screen starts it
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity = open(launch)
        screen = follow(screen)                                   // Splash → Login (no refresh token stored yet)
        // Login is filled in only when its button is there. When Splash goes elsewhere (e.g. a
        // kept token), this step is skipped.
        if (screen.findViewById<View>(R.id.rtv_login) != null) {
            type(screen, R.id.et_username, "zhangwei")
            type(screen, R.id.et_code, "zw123456")
            screen.findViewById<View>(R.id.rtv_login).performClick()
            show(screen, "login, filled in")
            screen = follow(screen)                               // Login → Main
        }
        // With no tab layout, for example after staying on login, the run ends here without
        // visiting any tabs.
        val tabs = screen.findViewById<ViewGroup?>(R.id.tab_layout) ?: return
        for (i in 1 until tabs.childCount) {                      // the first tab shows on arrival
            tabs.getChildAt(i).performClick()
            run(Duration.ofSeconds(2))
            show(screen, "tab " + (tabs.getChildAt(i) as? TextView)?.text)
        }
        println("[start] refresh token kept: " + (PrefsUtils.getInstance().getString("refreshToken", "") != ""))
    }

    /** Creates, starts and shows an activity from its intent, as the system does, and runs its first work. */
    private fun open(intent: Intent): Activity {
        // The launch intent names its component; intents from `follow` are opened only when their
        // component is in the app's package.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        // Two seconds of looper time give the screen's first network calls a chance to answer
        // before the picture.
        run(Duration.ofSeconds(2))
        show(screen, "opened")
        return screen
    }

    /** Runs the looper until the screen opens another one (answering a permission request as a user who allows it). */
    private fun follow(from: Activity): Activity {
        val shadow = shadowOf(from)
        var answered: Any? = null
        // 300 rounds of 100 ms of looper time is about 30 s on the screen's clock, with at least 6
        // s of real sleep.
        repeat(300) {
            val asked = shadow.lastRequestedPermission
            // Compared by identity: the same request stays the last one until another is made, and
            // this way it is answered once.
            if (asked != null && asked !== answered) {
                answered = asked
                // Granted in the app first, so a checkSelfPermission in the callback agrees with
                // the result passed below.
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                from.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            // Reading nextStartedActivity takes the intent off the queue, so each started screen
            // is opened once.
            val next = shadow.nextStartedActivity
            // Activities of other packages are ignored, and the loop keeps waiting for one of the
            // app's.
            if (next != null && next.component?.packageName == app.packageName) {
                if (!from.isFinishing) from.finish()
                return open(next)
            }
            run(Duration.ofMillis(100))
        }
        // No screen of the app was started within 300 rounds.
        show(from, "stayed")
        return from
    }

    /** Lets the main looper run its posted work and its clock go on, and lets the network threads answer. */
    private fun run(time: Duration) {
        // Steps of 50 ms of looper clock, each with 10 ms of real sleep for the network threads.
        // For example, 2 s is 40 steps and 400 ms real; 120 ms rounds up to 3 steps.
        var left = time.toMillis()
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
    }

    private fun type(screen: Activity, id: Int, text: String) {
        // Sets the text directly, with no key events or keyboard.
        screen.findViewById<TextView>(id).text = text
    }

    /** Prints the text the screen shows and writes its picture. */
    private fun show(screen: Activity, what: String) {
        val name = String.format("%02d-%s", ++shot, screen.javaClass.simpleName)
        println("\n[screen $name] $what")
        visibleText(screen.window.decorView).forEach { println("  $it") }
        val decor = screen.window.decorView
        // An undrawn decor has zero size, and Bitmap.createBitmap throws for a zero width or
        // height, so no picture is taken then.
        if (decor.width > 0 && decor.height > 0) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File(screens, "$name.png")
            // PNG is lossless; the quality argument has no effect on it.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  → ${file.path}")
        }
    }

    /** The text of the TextViews shown on the screen (pages the pager keeps off-screen are left out). */
    private fun visibleText(view: View): List<String> = when {
        // getGlobalVisibleRect is false for a view clipped out entirely, which drops the pager's
        // off-screen pages. isShown also checks every ancestor.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
