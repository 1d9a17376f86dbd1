package com.sollenia.dshappiness.community

import android.content.Intent
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.testing.layOut
import com.sollenia.dshappiness.view.community.CommentDetailActivity
import com.sollenia.dshappiness.view.community.CommunityChildFragment
import com.sollenia.dshappiness.view.community.TopicDetailNewActivity
import com.sollenia.dshappiness.view.home.CustomScannerActivity
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A post and its comments: TopicDetailNewActivity, CommentDetailActivity and the list thumb. */
@RunWith(RobolectricTestRunner::class)
class TopicDetailTest {

    @get:Rule
    val backend = Backend()

    /** Jobs 29 and 31: the post's comments with their replies, one read counted per opening, a thread. */
    @Test
    fun postCommentsAndThread() {
        backend.signIn()
        val vm = CommentViewNewModel(backend.repo)
        vm.attemptCommunityComment("2001", "0").blockingGet()
        assertEquals(listOf("3001", "3003"), vm.observableList.map { it.bbsCommentId })
        val first = vm.observableList[0]
        assertEquals(listOf("王芳", "好香啊，昨天刚去看过！", "1", "Y"), listOf(first.nickname, first.comment, first.praiseCount, first.praiseFlag))
        assertEquals("王管家", first.secondBbsCommentVo!!.single().nickname)
        // the screen resets the flag after its first load, so resumes count no more reads
        vm.bbsReadCountFlag = ""
        vm.attemptCommunityComment("2001", "0").blockingGet()
        val post = vm.attemptGetCommunityDetail("2001").blockingGet()
        assertEquals(listOf("57", "3", "2", "1"), listOf(post.body.readCount, post.body.commentCount, post.body.praiseCount, post.body.isExistMyPraise))

        vm.attemptCommunityComment("2001", "3001").blockingGet()
        assertEquals(listOf("欢迎常来～"), vm.observableList.map { it.comment })
        // the old TopicDetailActivity reads the same list
        val old = CommentViewModel(backend.repo)
        old.attemptGetCommentList("2001").blockingGet()
        assertEquals(listOf("好香啊，昨天刚去看过！", "花园周末有园艺师在，可以请教养护。"), old.observableList.map { it.comment })
    }

    /** a comment, a reply from a comment's icon, a reply in a thread; a post taken down takes none. */
    @Test
    fun commentAndReply() {
        backend.signIn()
        val vm = CommentViewNewModel(backend.repo)
        assertEquals(0, vm.attemptToAddComment("2002", "灯还没修好吗？", "", "").blockingGet().head.respCode)
        assertEquals(0, vm.attemptToAddComment("2002", "谢谢！", "3004", "3004").blockingGet().head.respCode)
        vm.attemptCommunityComment("2002", "0").blockingGet()
        assertEquals(listOf("已安排工程部今天处理。", "灯还没修好吗？"), vm.observableList.map { it.comment })
        val reply = vm.observableList[0].secondBbsCommentVo!!.single()
        assertEquals(listOf("谢谢！", "伟哥", "伟哥"), listOf(reply.comment, reply.nickname, reply.parentNickname))
        assertEquals("3", vm.attemptGetCommunityDetail("2002").blockingGet().body.commentCount)

        // CommentDetailActivity's 发送 answers the thread's first comment
        assertEquals(0, vm.attemptToAddComment("2001", "同意", "3001", "").blockingGet().head.respCode)
        vm.attemptCommunityComment("2001", "3001").blockingGet()
        assertEquals(listOf("欢迎常来～", "同意"), vm.observableList.map { it.comment })
        assertEquals("王芳", vm.observableList[1].parentNickname)

        assertNotEquals(0, vm.attemptToAddComment("2006", "还能评论吗", "", "").blockingGet().head.respCode)

        // the post's screen: 回复 on a row answers that comment, the next 发送s are comments on the post, counted
        val post = CommunityNewViewModel(backend.repo).apply { attemptToList(true, "1", "1").blockingGet() }
                .observableObject.map { it as CommunityItemNewViewModel }.first { it.bbsId == "2001" }.bean
        val screen = Robolectric.buildActivity(TopicDetailNewActivity::class.java,
                Intent().putExtra("serializable", post).putExtra("string", "NORMAL")).setup().get()
        layOut(screen.mBinding.recyclerView).getChildAt(0).findViewById<View>(R.id.bottomLayout).performClick()
        listOf("说得对", "第一条", "第二条").forEach {
            screen.mBinding.etSubmit.setText(it)
            screen.mBinding.rtvSend.performClick()
        }
        // 回复 on a row left unsent, then 评论: that 发送 is a comment on the post too
        layOut(screen.mBinding.recyclerView).getChildAt(0).findViewById<View>(R.id.bottomLayout).performClick()
        screen.mBinding.comment.performClick()
        screen.mBinding.etSubmit.setText("第三条")
        screen.mBinding.rtvSend.performClick()
        assertEquals(listOf("说得对 3001 3001", "第一条 0 ", "第二条 0 ", "第三条 0 "), backend.rows("comments").takeLast(4)
                .map { "${it.get("comment").asString} ${it.get("firstCommentId").asString} ${it.get("parentBbsCommentId").asString}" })
        assertEquals("评论${post.commentCount.toInt() + 3}", screen.mBinding.tvComment.text.toString())

        // a thread's screen: a tapped reply row is the one answered
        val thread = vm.apply { attemptCommunityComment("2001", "0").blockingGet() }.observableList[0].bean!!
        val detail = Robolectric.buildActivity(CommentDetailActivity::class.java, Intent().putExtra("serializable", thread)).setup().get()
        val row = layOut(detail.mBinding.recyclerView).getChildAt(1)
        row.performClick()
        detail.mBinding.etSubmit.setText("回你")
        detail.mBinding.rtvSend.performClick()
        val answered = detail.viewModel.observableList[1].bbsCommentId
        assertEquals(listOf("3001", answered), backend.rows("comments").last().let { listOf(it.get("firstCommentId").asString, it.get("parentBbsCommentId").asString) })
    }

    /** Opened from a push with the post's id alone: the post loads again on each return, its pictures once, its pin state; one that fails to load says so, and a tap still names it. */
    @Test
    fun postOpenedFromAPush() {
        backend.signIn()
        fun open(bbsId: String) = Robolectric.buildActivity(TopicDetailNewActivity::class.java,
                Intent().putExtra("string", "PUSH").putExtra("bbsId", bbsId)).setup()
        val push = open("2001").pause().resume().get()
        assertEquals(2, push.imageInfo.size)
        // the menu offers 置顶 for a post that is not pinned
        assertEquals("0", open("2002").get().sort)

        val gone = open("9999").get()
        assertEquals("帖子不存在", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        gone.mBinding.praise.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("帖子不存在", ShadowToast.getTextOfLatestToast())
    }

    /** Jobs 28 and 32: a like on a post or a comment; the same call again takes it back. */
    @Test
    fun likeAndUnlikePostAndComment() {
        backend.signIn()
        val list = CommunityNewViewModel(backend.repo)
        fun row(id: String): CommunityItemNewViewModel {
            list.attemptToList(true, "2", "1").blockingGet()
            return list.observableObject.map { it as CommunityItemNewViewModel }.first { it.bbsId == id }
        }
        assertEquals(0, list.attemptToAddPraise("2002").blockingGet().head.respCode)
        assertEquals(listOf("1", "1"), row("2002").let { listOf(it.isExistMyPraise, it.praiseCount) })
        val detail = CommentViewNewModel(backend.repo)
        assertEquals(0, detail.attemptToAddPraise("2002").blockingGet().head.respCode)
        assertEquals(listOf("0", "0"), row("2002").let { listOf(it.isExistMyPraise, it.praiseCount) })

        fun flags(first: String): List<String> {
            detail.attemptCommunityComment("2001", first).blockingGet()
            return detail.observableList.map { it.praiseFlag + it.praiseCount }
        }
        assertEquals(0, detail.attemptToAddCommentPraise("3001").blockingGet().head.respCode)
        assertEquals(listOf("N0", "N0"), flags("0"))
        assertEquals(0, detail.attemptToAddCommentPraise("3001").blockingGet().head.respCode)
        assertEquals(listOf("Y1", "N0"), flags("0"))
        assertEquals(0, detail.attemptToAddCommentPraise("3002").blockingGet().head.respCode)
        assertEquals(listOf("Y1"), flags("3001"))

        // the list's 赞 likes or unlikes the post in place (CommunityChildFragment), without opening it
        val host = Robolectric.buildActivity(CustomScannerActivity::class.java).create().start().resume().get()
        val tab = CommunityChildFragment.newInstance("1")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.loadData(true)
        val first = tab.viewModel.observableObject[0] as CommunityItemNewViewModel
        assertEquals(listOf("2001", "1"), listOf(first.bbsId, first.isExistMyPraise))
        layOut(tab.mBinding.recyclerView).getChildAt(0).findViewById<View>(R.id.praise).performClick()
        assertEquals("0", first.isExistMyPraise)
        assertEquals(listOf("S4"), backend.rows("posts").first { it.get("bbsId").asString == "2001" }.getAsJsonArray("praises").map { it.asString })
        assertEquals(null, shadowOf(host).nextStartedActivity)

        // refusals the screens toast
        assertEquals("评论不存在", detail.attemptToAddCommentPraise("9999").blockingGet().head.respMsg)
        assertEquals("帖子不存在", detail.attemptToAddPraise("9999").blockingGet().head.respMsg)
    }
}
