/*
 * Checks the community lists that CommunityNewViewModel and CommunityViewModel build from the
 * posts, comments and activities the Backend rule serves, both before and after signIn. Each list
 * is filled by calling a view model's load method and blocking on the returned Single. A true
 * argument restarts paging, while false asks for the next page, and loadMore tells whether a page
 * is left. The last test also builds MineTopicActivity and reads a bound row from its
 * RecyclerView.
 */
package com.sollenia.dshappiness.community

import android.os.Looper
import android.widget.TextView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.testing.layOut
import com.sollenia.dshappiness.view.mine.MineTopicActivity
import com.sollenia.dshappiness.view.mine.MineTopicSubmitListFragment
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicNewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community tab's lists (CommunityChildFragment) and Mine → 我的邻里 (MineCommunityListActivity, MineTopicActivity). */
@RunWith(RobolectricTestRunner::class)
class CommunityListTest {

    /**
     * A new Backend for each test, so topics submitted in one test do not show in another.
     */
    @get:Rule
    val backend = Backend()

    /**
     * observableObject can also hold activity rows, so only post rows are kept.
     */
    private fun CommunityNewViewModel.posts() = observableObject.filterIsInstance<CommunityItemNewViewModel>()

    /** 全部 (the first activity on top), 话题 / 闲置, 全国 ("1") or 本小区 ("2"), paging. */
    @Test
    fun postsByTabScopeAndPage() {
        // a refused request (no session yet) shows the empty state
        val refused = CommunityNewViewModel(backend.repo)
        // Called before signIn, so the server refuses the request.
        refused.attemptToList(true, "1", "1").blockingGet()
        assertTrue(refused.empty.get())
        assertTrue(refused.observableObject.isEmpty())

        backend.signIn()
        val vm = CommunityNewViewModel(backend.repo)
        vm.allCommunity(true, "1", "").blockingGet()
        // In the 全部 list the first row is an activity, not a post.
        assertEquals("4001", (vm.observableObject[0] as CommunityActivityItemModel).bean.activityId)
        // pinned first, then newest; every project nationwide
        assertEquals(listOf("2001", "2005", "2004", "2003", "2002", "2006"), vm.posts().map { it.bbsId })
        assertFalse(vm.empty.get())

        vm.attemptToList(true, "2", "2").blockingGet()
        // single() also checks that exactly one post matches the 闲置 tab in scope "2".
        val idle = vm.posts().single()
        assertEquals("2003", idle.bbsId)
        assertEquals(listOf("孙丽", "深圳市", "阳光花园", "1", "0", "0"),
                listOf(idle.nickname, idle.cityName, idle.projectName, idle.praiseCount, idle.isExistMyPraise, idle.commentCount))
        assertTrue(idle.bean.urlList.single().startsWith("http"))

        // 11 topics nationwide: a refresh gives page 1 of 10, load-more the last one
        val submit = SubmitTopicNewViewModel(backend.repo)
        // Seven new topics raise the nationwide count to the 11 named above, one more than a full
        // page.
        repeat(7) { assertEquals(0, submit.attemptToSubmitTopic("1", "1", "话题 $it", emptyList()).blockingGet().head.respCode) }
        vm.attemptToList(true, "1", "1").blockingGet()
        // Page 1 holds ten rows, and loadMore is set because one topic is left.
        assertEquals(10, vm.posts().size)
        assertTrue(vm.loadMore.get())
        // false appends page 2 to the rows already held, so the size reaches 11.
        vm.attemptToList(false, "1", "1").blockingGet()
        assertEquals(11, vm.posts().size)
        // The oldest topic comes last.
        assertEquals("2006", vm.posts().last().bbsId)
        assertFalse(vm.loadMore.get())
        // 全部 pages the same way: load-more appends page 2's posts
        vm.allCommunity(true, "1", "").blockingGet()
        vm.allCommunity(false, "1", "").blockingGet()
        // distinct() counts each bbsId once: the six posts listed before plus the seven new topics
        // give 13, across the two pages.
        assertEquals(13, vm.posts().map { it.bbsId }.distinct().size)
    }

    /** the 活动 tab lists the running activities of my projects; a row opens its H5 page. */
    @Test
    fun activities() {
        backend.signIn()
        val vm = CommunityNewViewModel(backend.repo)
        vm.attCommunityActivityList(true).blockingGet()
        // single() requires exactly one running activity in the signed-in user's projects.
        val a = vm.observableActivityList.single()
        assertEquals(listOf("冬至包饺子邻里节", "阳光花园", "2"), listOf(a.title, a.projectName, a.joinNum))
        // The URL is passed as the failure message so a wrong value shows in the report.
        assertTrue(a.h5Url, a.h5Url.startsWith("http") && a.h5Url.contains("activityId=4001"))
    }

    /** my comments (MineCommunityListActivity), newest first, and my posts (MineTopicSubmitListFragment, type "1"). */
    @Test
    fun myCommentsAndMyPosts() {
        backend.signIn()
        val vm = CommunityViewModel(backend.repo)
        vm.attemptToList(true, "1").blockingGet()
        // The user has no posts of type "1" until the submit below.
        assertTrue(vm.empty.get())

        // A new comment on post 2003, so it heads the newest-first list of my comments.
        CommentViewNewModel(backend.repo).attemptToAddComment("2003", "还在吗？", "", "").blockingGet()
        vm.attemptTogetMyTopicCommentList(true).blockingGet()
        assertEquals(listOf("还在吗？", "已安排工程部今天处理。", "花园周末有园艺师在，可以请教养护。"), vm.observableMyTopicList.map { it.comment })
        assertEquals("闲置婴儿推车一辆，九成新，50元自提。", vm.observableMyTopicList[0].bbsContent)
        assertEquals("伟哥", vm.observableMyTopicList[0].nickname)

        SubmitTopicNewViewModel(backend.repo).attemptToSubmitTopic("1", "1", "我的第一帖", emptyList()).blockingGet()
        vm.attemptToList(true, "1").blockingGet()
        assertEquals("我的第一帖", vm.observableList.single().content)
        assertFalse(vm.empty.get())
        // MineTopicActivity's list binds the row
        val screen = Robolectric.buildActivity(MineTopicActivity::class.java).setup().get()
        // Idling the main looper lets the activity add its fragments before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The page fragment sits inside the single fragment the activity holds, so that fragment's
        // child fragment manager is searched.
        val page = screen.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<MineTopicSubmitListFragment>().first()
        // loadData(true) refreshes the page's list before its first row is read.
        page.loadData(true)
        // The RecyclerView goes through layOut before getChildAt(0) is read from it.
        assertEquals("我的第一帖", layOut(page.mBinding.recyclerView).getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
