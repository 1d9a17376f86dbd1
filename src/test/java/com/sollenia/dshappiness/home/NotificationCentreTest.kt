package com.sollenia.dshappiness.home

import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.view.home.viewmodel.NewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification centre: to-do messages (NewsListFragment) and information notices (NotificationListFragment). */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun todoMessageOpenedIsMarkedRead() {
        backend.signIn()
        val vm = NewsViewModel(backend.repo)
        vm.attemptToGetMyMsg(true).blockingGet()
        // zhangwei's messages, newest first
        assertEquals(listOf("5002", "5001", "5003"), vm.observableList.map { it.staffMsgId })
        val first = vm.observableList[0]
        assertEquals("post", first.method)
        assertTrue(first.url!!.contains("workbillId=1003"))
        // a message with no page has no url, so a tap does nothing
        assertNull(vm.observableList[2].url)

        // Ids are sent as a list, so one call can mark several messages read.
        assertEquals(0, vm.attemptGetdoReadStaffMsg(listOf(first.staffMsgId)).blockingGet().head!!.respCode)
        vm.attemptToGetMyMsg(true).blockingGet()
        // After a reload the opened message carries readflag "1".
        assertEquals("1", vm.observableList[0].bean!!.readflag)
        // another staff member's message cannot be read: the screen toasts respMsg
        val other = vm.attemptGetdoReadStaffMsg(listOf("5004")).blockingGet()
        assertNotEquals(0, other.head!!.respCode)
        assertTrue(other.head!!.respMsg.isNotEmpty())
    }

    @Test
    fun selectedMessagesAreDeleted() {
        backend.signIn()
        val vm = NewsViewModel(backend.repo)
        // Both selected messages go in one request.
        assertEquals(0, vm.attemptToDoDeleteMyMsg(listOf("5001", "5003")).blockingGet().head!!.respCode)
        vm.attemptToGetMyMsg(true).blockingGet()
        assertEquals(listOf("5002"), vm.observableList.map { it.staffMsgId })
        // a message that is not mine: refused ("删除失败" on screen)
        assertNotEquals(0, vm.attemptToDoDeleteMyMsg(listOf("5004")).blockingGet().head!!.respCode)
    }

    @Test
    fun informationNotices() {
        backend.signIn()
        val vm = CommunityViewModel(backend.repo)
        vm.attemptToGtNoticeList(true, "notice").blockingGet()
        // the "notice" folder of 阳光花园 and of everyone
        assertEquals(listOf("12月15日停水通知", "冬季消防安全提示"), vm.observableMyNoticList.map { it.title })
        assertTrue(vm.observableMyNoticList.all { it.bean!!.url.startsWith("http") })
        assertEquals(false, vm.empty.get())
    }
}
