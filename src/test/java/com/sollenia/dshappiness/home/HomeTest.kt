package com.sollenia.dshappiness.home

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.testing.layOut
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.home.CustomScannerActivity
import com.sollenia.dshappiness.view.home.HomeFragment
import com.sollenia.dshappiness.view.home.HomeNewFragment
import com.sollenia.dshappiness.view.home.viewmodel.HomeViewModel
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryListViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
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

/** The home tab (HomeNewFragment, the old HomeFragment, the scanner) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val backend = Backend()

    /**
     * Lazy, so the view model is built inside the test body after the rule has set up `repo`.
     */
    private val home by lazy { HomeViewModel(backend.repo) }

    @Test
    fun titleShowsCurrentProjectAndExpiredSessionGoesToLogin() {
        backend.signIn()
        val info = home.attemptToGetUserInfo().blockingGet()
        assertEquals(0, info.head.respCode)
        assertEquals("阳光花园", info.body.chooseProjectName)

        // a session id the server does not know: -1
        val sid = PrefsUtils.getInstance().getString("cloudSessionId")
        PrefsUtils.getInstance().putString("cloudSessionId", "unknown")
        // An id the server never issued gives -1, not the expiry code.
        assertEquals(-1, home.attemptToGetUserInfo().blockingGet().head.respCode)

        // the session has run out: -4, and the home tab clears prefs and opens login
        PrefsUtils.getInstance().putString("cloudSessionId", sid)
        // Reaches into the server's private session map; setting `expiresAt` to 0 puts this
        // session in the past, so the next call gets -4.
        val sessions = BackendServer::class.java.getDeclaredField("sessions").apply { isAccessible = true }.get(backend.server) as Map<*, *>
        val session = sessions[sid]!!
        session.javaClass.getDeclaredField("expiresAt").apply { isAccessible = true }.setLong(session, 0L)
        assertEquals(-4, home.attemptToGetUserInfo().blockingGet().head.respCode)
        // the home tab alone, in a plain BaseActivity host (MainActivity would build every tab)
        val host = Robolectric.buildActivity(CustomScannerActivity::class.java).create().start().resume().get()
        // `commitNow` attaches the fragment at once, so its start-up query and the jump to login
        // happen before the checks below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeNewFragment.newInstance()).commitNow()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Null means the home tab cleared the stored session id along with the other prefs.
        assertEquals(null, PrefsUtils.getInstance().getString("cloudSessionId"))
    }

    @Test
    fun switchProjectFromMyCityList() {
        backend.signIn()
        val vm = ChooseCommunityListViewModel(backend.repo)
        // An empty filter returns every city; "广州" narrows the list to that city's projects.
        val cities = vm.attemptToGetQueryMySelfCityProjects("").blockingGet().body
        assertEquals(listOf("深圳市", "广州市"), cities.map { it.cityName })
        // `single` also checks that project 18 appears only once in the first city.
        assertEquals("Y", cities[0].projects.single { it.projectId == "18" }.isDefault)
        assertEquals(listOf("滨江一号"), vm.attemptToGetQueryMySelfCityProjects("广州").blockingGet().body.flatMap { it.projects }.map { it.name })

        // Project id "35" is 滨江一号, as the next line's user info shows.
        assertEquals(0, vm.getChangeProjectId("35").blockingGet().head!!.respCode)
        assertEquals("滨江一号", home.attemptToGetUserInfo().blockingGet().body.chooseProjectName)
        // the synthetic "全部项目" row sends ""
        vm.getChangeProjectId("").blockingGet()
        assertEquals("全部项目", home.attemptToGetUserInfo().blockingGet().body.chooseProjectName)
    }

    @Test
    fun dashboardListsMyWorkOrders() {
        backend.signIn()
        home.attemptToGetdoQueryWorkbillList(true, "", "", "9").blockingGet()
        // created by or assigned to zhangwei in 阳光花园, newest first
        assertEquals(listOf("1004", "1003", "1001"), home.observableOrderList.map { it.bean!!.workbillId })
        // The count is wrapped in full-width brackets: three orders give "（3）".
        assertEquals("（3）", home.number)
        assertTrue(home.observableOrderList.all { it.propertyDetailUrl.contains("workbillId=") })
        // `empty` is false once any row is loaded.
        assertEquals(false, home.empty.get())
    }

    @Test
    fun ordersByTypeAndStatus() {
        backend.signIn()
        val vm = MineOrderHistoryListViewModel(backend.repo)
        // the 报修 screen's tabs and rows are order/RepairOrderTest; "物业" sends type "": every type of the project
        vm.attemptToGetdoQueryWorkbillList(true, "", "3").blockingGet()
        assertEquals(listOf("1004", "1003"), vm.observableList.map { it.bean!!.workbillId })
        // an unknown type is refused and the screen toasts its message
        val bad = vm.attemptToGetdoQueryWorkbillStatusList("XX").blockingGet()
        assertNotEquals(0, bad.head.respCode)
        assertTrue(bad.head.respMsg.isNotEmpty())
    }

    @Test
    fun checkInThenCheckOut() {
        backend.signIn()
        val before = home.attemptToGetdoQueryCheck().blockingGet().body
        assertEquals("0", before.status)
        assertEquals(0, home.attemptToGetdoCheckin().blockingGet().head!!.respCode)
        val after = home.attemptToGetdoQueryCheck().blockingGet().body
        // `checkOrder` is refreshed by the query above and now shows status "1" (checked in).
        assertEquals("1", home.checkOrder!!.status)
        // The day count arrives as a string; one check-in adds exactly one day.
        assertEquals(before.checkInNumDays.toInt() + 1, after.checkInNumDays.toInt())
        // a second check-in is refused with a message the screen toasts
        val again = home.attemptToGetdoCheckin().blockingGet()
        assertNotEquals(0, again.head!!.respCode)
        assertTrue(again.head!!.respMsg.isNotEmpty())
        assertEquals(0, home.attemptToGetdoCheckout().blockingGet().head!!.respCode)
        // A second check-out is refused, just as a second check-in is.
        assertNotEquals(0, home.attemptToGetdoCheckout().blockingGet().head!!.respCode)
    }

    @Test
    fun tickerAndCrmPage() {
        backend.signIn()
        val notices = home.attemptToGtNoticeList().blockingGet()
        assertEquals(0, notices.head.respCode)
        // the project's and everyone's notices and news; no ads, nothing of another project
        assertEquals(listOf("12月15日停水通知", "冬季消防安全提示", "物业费线上缴纳指南"), notices.body.data.map { it.title })
        assertTrue(notices.body.data[0].noticeListUrl.startsWith("http"))
        // the home tab's ticker holds one row a notice, however often the tab reloads
        val host = Robolectric.buildActivity(CustomScannerActivity::class.java).create().start().resume().get()
        val tab = HomeNewFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The fragment already loaded once on attach; the row count is still 3 after this reload,
        // so rows are replaced, not appended.
        tab.loadData(true)
        assertEquals(3, tab.mBinding.vf.childCount)

        val urls = home.getdoQueryH5Url().blockingGet()
        assertEquals(0, urls.head.respCode)
        // S1 is the signed-in staff member's id, which the page URL carries.
        assertTrue(urls.body.toMtcrmStaffPageWorkbillList.contains("staffId=S1"))
    }

    @Test
    fun visitorCodeIsChecked() {
        backend.signIn()
        val vm = MineViewModel(backend.repo)
        val pass = vm.attemptToScannerCode("V20261213001", "").blockingGet()
        assertEquals(0, pass.head.respCode)
        assertEquals("1", pass.body.status)
        assertTrue(pass.body.statusPromptMsg.contains("李先生"))
        // a scanned URL carries the code
        assertEquals("2", vm.attemptToScannerCode("", "http://x/v?code=V20261101002").blockingGet().body.status)
        // unknown code: refused, InputCodeActivity toasts respMsg
        val bad = vm.attemptToScannerCode("NOPE", "").blockingGet()
        assertNotEquals(0, bad.head.respCode)
        assertEquals("无效的访客码", bad.head.respMsg)
    }

    @Test
    fun oldDashboardBadgeAndReport() {
        backend.signIn()
        val unread = home.attemptToGetdoQueryUserMsgNum().blockingGet()
        assertEquals(0, unread.head.respCode)
        // Two unread messages for the signed-in staff member.
        assertEquals(2, unread.body.unReadNum)

        home.attemptToGetdoQueryWorkbillReportByStaff().blockingGet()
        assertEquals(listOf("报修", "投诉", "咨询", "表扬"), home.observableList.map { it.workbillName })
        // 阳光花园: two repairs, one complaint, one question, no praise
        assertEquals(listOf("2", "1", "1", "0"), home.observableList.map { it.totalNum })
        // the old HomeFragment binds a row a type, with its three warning badges (serious, general, light)
        val host = Robolectric.buildActivity(CustomScannerActivity::class.java).create().start().resume().get()
        val tab = HomeFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // `layOut` lays out the list so its rows exist as child views.
        val list = layOut(tab.mBinding.recyclerViewCommunity)
        assertEquals(4, list.childCount)
        val warn = home.observableList[0].bean!!.warnNumList
        assertEquals(3, warn.size)
        val badges = listOf(R.id.tv_serious, R.id.tv_general, R.id.tv_light).map { list.getChildAt(0).findViewById<TextView>(it) }
        // Each badge shows exactly when its count is not "0", compared in order: serious, general,
        // light.
        assertEquals(warn.map { it != "0" }, badges.map { it.visibility == View.VISIBLE })
        // its ticker holds one row a notice after a reload, and a row opens its own notice list
        tab.loadData(true)
        assertEquals(3, tab.mBinding.vf.childCount)
        // Row 2 opens the URL of notice 2, not that of the first row.
        tab.mBinding.vf.getChildAt(2).performClick()
        assertEquals(home.attemptToGtNoticeList().blockingGet().body.data[2].noticeListUrl,
                shadowOf(host).nextStartedActivity.getStringExtra("extra_url"))
    }
}
