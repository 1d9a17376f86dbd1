/*
 * Checks the work orders and moderation actions taken on posts through CommentViewNewModel, and
 * the same repair path on CommunityViewModel and CommentViewModel, against the Backend rule's
 * server. Each action is checked by its reply head and, for moderation, by reloading the scope "2"
 * list through the local posts() helper.
 */
package com.sollenia.dshappiness.community

import com.sollenia.dshappiness.model.data.CommunityNewList
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "more" menu of TopicDetailNewActivity (ReleasePopupWindow types 1-5), and the old screens' 转至报修. */
@RunWith(RobolectricTestRunner::class)
class PostModerationTest {

    @get:Rule
    val backend = Backend()

    /** a repair and a complaint work order from a post, each once. */
    @Test
    fun workOrdersFromPost() {
        // Every request here needs a session.
        backend.signIn()
        val vm = CommentViewNewModel(backend.repo)
        val bx = vm.attemptGenerateWarrantyCancellation("2002").blockingGet()
        assertEquals(0, bx.head.respCode)
        // The body is read as a plain map, so its fields are looked up by key.
        val order = bx.body as Map<*, *>
        assertEquals(listOf("BX", "2栋楼道的灯坏了好几天了，晚上回家很不方便。", "2002"),
                listOf(order["type"], order["content"], order["sourceWorkbillId"]))
        // A second repair order from the same post is refused with this message.
        assertEquals("该帖子已转报修工单", vm.attemptGenerateWarrantyCancellation("2002").blockingGet().head.respMsg)
        assertEquals("TS", (vm.getGenerateComplaintWorkOrder("2002").blockingGet().body as Map<*, *>)["type"])
        // old CommunityFragment / TopicDetailActivity: the same repair path
        assertEquals(0, CommunityViewModel(backend.repo).attempDoAddWorkbillBxFromBbs("2003").blockingGet().head.respCode)
        // CommunityViewModel has just turned post 2003 into a repair order, so CommentViewModel's
        // request is refused.
        assertEquals("该帖子已转报修工单", CommentViewModel(backend.repo).attempDoAddWorkbillBxFromBbs("2003").blockingGet().head.respMsg)
    }

    /** Jobs 34-36: pin and unpin, take down (still listed, state "L"), hide (gone from the lists). */
    @Test
    fun pinTakeDownHide() {
        backend.signIn()
        val vm = CommentViewNewModel(backend.repo)
        val list = CommunityNewViewModel(backend.repo)
        // Reloads scope "2" from page 1 each time, so every check sees the state after the last
        // call.
        fun posts(): List<CommunityNewList.Body.Data> {
            list.attemptToList(true, "2", "").blockingGet()
            return list.observableObject.map { (it as CommunityItemNewViewModel).bean }
        }
        // getStick pins the post, and the second call below unpins it.
        assertEquals(0, vm.getStick("2002").blockingGet().head.respCode)
        // Once pinned, 2002 comes first with sort "1".
        assertEquals(listOf("2002", "1"), posts()[0].let { listOf(it.bbsId, it.sort) })
        assertEquals(0, vm.getStick("2002").blockingGet().head.respCode)
        // Once unpinned, 2002 goes back among the other posts.
        assertEquals(listOf("2001", "2003", "2002", "2006"), posts().map { it.bbsId })

        assertEquals(0, vm.getSoldOut("2003").blockingGet().head.respCode)
        // A taken-down post stays in the list with state "L".
        assertEquals("L", posts().first { it.bbsId == "2003" }.state)
        assertEquals(0, vm.getShielding("2003").blockingGet().head.respCode)
        assertFalse(posts().any { it.bbsId == "2003" })

        // An unknown id is refused with this message.
        assertEquals("帖子不存在", vm.getStick("9999").blockingGet().head.respMsg)
    }
}
