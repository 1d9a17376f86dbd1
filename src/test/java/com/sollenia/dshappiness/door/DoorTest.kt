package com.sollenia.dshappiness.door

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.afollestad.materialdialogs.MaterialDialog
import com.dalretec.miaodou.sdk.MiaodouKeyAgent
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.home.OpenDoorActivity
import com.sollenia.dshappiness.view.home.OpenDoorKeyListActivity
import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Door keys and opening a door (jobs 18, 19, 6). The door SDK refuses every open here: the app has no
 * MIAODOU_APP_KEY (the vendor's licence key), so openDoor ends in error -1000 and the app takes its
 * error path. The tests follow the app from the key query to that refusal and the logged result code.
 */
@RunWith(RobolectricTestRunner::class)
class DoorTest {

    /**
     * Each test gets this rule's backend; `signIn`, `repo`, `rows` and `server` below all come
     * from it.
     */
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PrefsUtils.getInstance()

    /**
     * The SDK's open-attempt state is static and lives as long as the process; each test starts as a
     * freshly started app (one process per launch), with no open attempt under way. Bluetooth is on.
     */
    @Before
    fun freshProcess() {
        // These fields are static (set on a null receiver) and every test runs in one process, so
        // a flag left true by an earlier open attempt would carry into the next test.
        for (flag in listOf("mOpenDoorIsChecking", "doorIsOpening", "preScanMode", "mIsFindingKey")) {
            MiaodouKeyAgent::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(null, false)
        }
        // The pre-scan key is static as well and is cleared with the flags.
        MiaodouKeyAgent::class.java.getDeclaredField("mPreScanKey").apply { isAccessible = true }.set(null, null)
        // Cleared so the key assertions see only keys built during this test.
        MiaodouKeyAgent.keyList = null
        // Every open attempt here runs with Bluetooth enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /**
     * Takes the server as an argument because the offline test reads from a restarted server, not
     * the rule's own one.
     */
    private fun doorLogs(server: BackendServer) = backend.rows("doorLogs", server).map { it.get("retCode").asInt }

    /**
     * The main looper is paused, so this advances virtual time and runs posted and delayed tasks
     * without real waiting.
     */
    private fun run(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun tapDoor(main: MainActivity) {
        main.findViewById<View>(R.id.tv_door).performClick()
        run(3)   // the scan, the found key, openDoor and its answer
    }

    @Test
    fun homeTabOpensWithServerKeysAndLogsTheResult() {
        backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(1)
        tapDoor(main)

        // the virtual keys are built from the reply (the key's user is the staff's phone, its door address parsed)
        val keys = MiaodouKeyAgent.keyList
        // `distinct` collapses the four keys to one user: every key has the same user id.
        assertEquals(listOf("13800138001"), keys.map { it.userId }.distinct())
        assertEquals(listOf("C8FD19A10001", "C8FD19A10002", "C8FD19A10003", "C8FD19A30001"), keys.map { it.address })
        // the reply is cached for later failures
        assertEquals(4, (prefs.getObject("door_key") as DoorKey).body.keyList.size)
        // the SDK found the door, was asked to open and refused (no app key): the app reports and logs it once
        assertEquals("开门失败", ShadowToast.getTextOfLatestToast())
        // Exactly one row: the refusal is logged once, not once per key.
        assertEquals(listOf(-1000), doorLogs(backend.server))
        // An open made online goes straight to the server log and never into the offline queue.
        assertTrue(prefs.getDataList("offline_log").isEmpty())
    }

    @Test
    fun offlineOpenUsesCachedKeysQueuesTheResultAndUploadsItLater() {
        backend.signIn()
        // an earlier successful key query left its reply in the cache, as the home tab keeps it
        prefs.putObject("door_key", HomeViewModel(backend.repo).attemptToGetdoQueryUserDoorKeys().blockingGet())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        run(1)

        // no network: the key query fails, so the cached keys are used
        val port = backend.server.port()
        backend.server.stop()
        // The real network info is saved so it can be restored once the server is back.
        val network = connectivity.activeNetworkInfo
        // A null active network is what the app sees as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tapDoor(controller.get())
        assertEquals(4, MiaodouKeyAgent.keyList.size)
        assertEquals("C8FD19A10001", MiaodouKeyAgent.keyList[0].address)
        assertEquals("开门失败", ShadowToast.getTextOfLatestToast())
        // The queue holds the result code as the string "-1000"; after upload the server row holds
        // the int -1000.
        assertEquals(listOf("-1000"), prefs.getDataList("offline_log"))

        // back online (the restarted stand-in has lost its sessions: sign in again), the home tab's next
        // refresh uploads the queue and empties it
        val server = BackendServer.start(port, "stubs/backend/seed.json")
        try {
            shadowOf(connectivity).setActiveNetworkInfo(network)
            backend.signIn()
            // `pause().resume()` is what triggers the home tab's refresh, and that refresh uploads
            // the queue.
            controller.pause().resume()
            run(1)
            assertEquals(listOf(-1000), doorLogs(server))
            assertTrue(prefs.getDataList("offline_log").isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun myKeysListShowsKeysPerProject() {
        backend.signIn()
        // reached from the door screen's menu as well
        val door = Robolectric.buildActivity(OpenDoorActivity::class.java).setup().get()
        run(1)
        shadowOf(door).clickMenuItem(R.id.action_my_access_control_key)
        // This only checks which screen the menu starts; the list screen is then built on its own.
        assertEquals(OpenDoorKeyListActivity::class.java.name, shadowOf(door).nextStartedActivity.component!!.className)

        val list = Robolectric.buildActivity(OpenDoorKeyListActivity::class.java).setup().get()
        run(1)
        val project = list.findViewById<TextView>(R.id.tv_project)
        val num = list.findViewById<TextView>(R.id.tv_num)
        // the first project's keys
        assertEquals("阳光花园", project.text.toString())
        assertEquals("3条密钥", num.text.toString())
        assertEquals(3, list.findViewById<RecyclerView>(R.id.recycler_view).adapter.itemCount)
        // Opening the key list also leaves the key reply cached.
        assertTrue(prefs.getObject("door_key") is DoorKey)

        // picking another project shows its keys
        project.performClick()
        val picker = ShadowDialog.getLatestDialog() as MaterialDialog
        val rows = picker.recyclerView
        // The dialog's list has no child rows until it is measured and laid out; 1000×1000 leaves
        // room for the second row.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        // Row 1 is the second project.
        rows.getChildAt(1).performClick()
        assertEquals("滨江一号", project.text.toString())
        assertEquals("1条密钥", num.text.toString())
        assertEquals(1, list.findViewById<RecyclerView>(R.id.recycler_view).adapter.itemCount)
    }
}
