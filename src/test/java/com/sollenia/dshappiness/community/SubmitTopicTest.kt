/*
 * Uploads a photo with SubmitTopicNewViewModel, posts a 闲置 topic naming the returned file, and
 * reads it back through CommunityNewViewModel's scope "2" list. The order matters:
 * attemptToSubmitTopic takes the fileName the upload returned, and the row's urlList is expected
 * to hold the upload's absolutePath. The old SubmitTopicViewModel and two refused submissions are
 * checked on the same Backend.
 */
package com.sollenia.dshappiness.community

import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** SubmitTopicNewActivity uploads each picked photo, then posts the text with the returned names. */
@RunWith(RobolectricTestRunner::class)
class SubmitTopicTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun postIdleItemWithPhoto() {
        backend.signIn()
        val vm = SubmitTopicNewViewModel(backend.repo)
        // Fills 300 known bytes so the download can be compared byte for byte; deleteOnExit
        // removes the file when the JVM ends.
        val photo = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(300) { it.toByte() }); deleteOnExit() }
        val img = vm.attemptToSubmitImg(photo.path).blockingGet()
        assertEquals(0, img.head.respCode)
        // Downloads absolutePath and checks the server kept exactly the uploaded bytes.
        assertArrayEquals(photo.readBytes(), URL(img.body.absolutePath).readBytes())

        // Sends the fileName, not the path, as the picture list.
        assertEquals(0, vm.attemptToSubmitTopic("2", "2", "九成新自行车转让", listOf(img.body.fileName)).blockingGet().head.respCode)
        val list = CommunityNewViewModel(backend.repo)
        list.attemptToList(true, "2", "2").blockingGet()
        val row = list.observableObject[0] as CommunityItemNewViewModel
        assertEquals(listOf("九成新自行车转让", "伟哥", "阳光花园"), listOf(row.content, row.nickname, row.projectName))
        assertEquals(listOf(img.body.absolutePath), row.bean.urlList)

        // the old SubmitTopicActivity sends no release type: its circle decides
        assertEquals(0, SubmitTopicViewModel(backend.repo).attemptToSubmitTopic("2", "旧版发布", emptyList()).blockingGet().head.respCode)
        // Reloads from page 1 so the newest post comes first.
        list.attemptToList(true, "2", "2").blockingGet()
        assertEquals("旧版发布", (list.observableObject[0] as CommunityItemNewViewModel).content)

        // refusals the screen toasts: an empty file, an empty text
        val empty = File.createTempFile("empty", ".jpg").apply { deleteOnExit() }
        // A zero-byte file is refused with a non-zero respCode.
        assertNotEquals(0, vm.attemptToSubmitImg(empty.path).blockingGet().head.respCode)
        // Text made only of a space is refused.
        assertEquals("请输入内容", vm.attemptToSubmitTopic("1", "1", " ", emptyList()).blockingGet().head.respMsg)
    }
}
