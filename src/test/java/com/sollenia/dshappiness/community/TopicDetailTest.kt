package com.sollenia.dshappiness.community

import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    /** Job 30: a comment, a reply from a comment's icon, a reply in a thread; a post taken down takes none. */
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

        // refusals the screens toast
        assertEquals("评论不存在", detail.attemptToAddCommentPraise("9999").blockingGet().head.respMsg)
        assertEquals("帖子不存在", detail.attemptToAddPraise("9999").blockingGet().head.respMsg)
    }
}
