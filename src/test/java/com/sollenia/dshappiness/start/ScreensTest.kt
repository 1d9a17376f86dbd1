/*
 * Opens every activity the manifest lists, one after another, under Robolectric after a real
 * sign-in, and collects failures instead of stopping at the first. A post, a comment, the user
 * info and an H5 URL are first fetched from the server through the view models. They are packed
 * into Bundles by extras and matched to screens by name relative to the package. The text each
 * screen shows is gathered by shown and checked for one expected seed string. A single assertion
 * at the end reports every screen that threw or lacked its text.
 */
package com.sollenia.dshappiness.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/**
 * Every activity of the manifest opens from an Intent as Android starts it, with the extras its
 * callers pass and the signed-in session, inflates its layout, binds it and shows what the server
 * answers; a missing layout, id, resource or binding fails here.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * The rule gives this test its own server and runs Rx on the calling thread, so the view-model
     * calls below return the server's data at once.
     */
    @get:Rule
    val backend = Backend()

    /**
     * Strings and Ints are stored with their typed setters. Any other value must be Serializable,
     * or the cast throws ClassCastException here, before any screen starts. For example,
     * "releaseType" to 1 becomes an Int extra that getIntExtra reads as 1.
     */
    private fun extras(vararg pairs: Pair<String, Any>) = Bundle().apply {
        pairs.forEach { (k, v) -> if (v is String) putString(k, v) else if (v is Int) putInt(k, v) else putSerializable(k, v as Serializable) }
    }

    @Test
    fun everyScreenOfTheManifestOpensWithItsData() {
        backend.signIn()
        val repo = backend.repo
        // what the callers hand on, as the server gives it
        val post = (CommunityNewViewModel(repo).apply { attemptToList(true, "1", "1").blockingGet() }.observableObject[0] as CommunityItemNewViewModel).bean
        // The comment is the first one on the post fetched just before it, so the topic and
        // comment screens get matching objects. The !! fails the test if the first row carries no
        // bean.
        val comment = CommentViewNewModel(repo).apply { attemptCommunityComment(post.bbsId, "0").blockingGet() }.observableList[0].bean!!
        // The whole user-info answer is passed to ProfileActivity, and its nickname is the text
        // that screen must show.
        val user = MineViewModel(repo).attemptToGetUserInfo().blockingGet()
        // The login-agreement URL gives BrowerActivity a page the server answers.
        val h5 = LoginViewModel(repo).getdoQueryH5Url().blockingGet().body.loginAgreement
        // screen → the extras its callers pass (grep startActivity / navigateTo* for each)
        val passed = mapOf(
                "view.BrowerActivity" to extras("extra_title" to "", "staff" to "0", "paramers" to "", "extra_url" to h5, "web_style" to ""),
                "view.community.TopicDetailActivity" to extras("serializable" to post),
                "view.community.TopicDetailNewActivity" to extras("serializable" to post, "string" to "NORMAL"),
                "view.community.SubmitTopicNewActivity" to extras("releaseType" to 1),
                "view.community.CommentDetailActivity" to extras("serializable" to comment),
                "view.house.SubmitRepairActivity" to extras("string" to "TS"),
                "view.house.HouseKeeperTeamListActivity" to extras("house_keeper_name" to "李强", "house_keeper_img" to ""),
                "view.house.MineOrderHistoryListActivity" to extras("string" to "BX"),
                "view.house.MineOldOrderHistoryListActivity" to extras("string" to "BX"),
                "view.house.ChooseAreaListActivity" to extras("string" to "18"),
                "view.house.ChooseQuestionTypeListActivity" to extras("string" to "18"),
                "view.house.ChooseQuestionTypeNewListActivity" to extras("string" to "1"),
                "view.mine.ProfileActivity" to extras("serializable" to user),
                "view.mine.ChooseCommunityListActivity" to extras("string" to "1"),
                "view.mine.ChooseBuildingListActivity" to extras("string" to "18"),
                "view.mine.ChooseUnitListActivity" to extras("string" to "1801"),
                "view.mine.ChooseRoomNumListActivity" to extras("string" to "180101"),
                "view.mine.ChoosePersonListActivity" to extras("string" to "18010101"))
        // screen → a text it shows from the server's answer (seed data)
        val shows = mapOf(
                "view.MainActivity" to "阳光花园",
                "view.community.TopicDetailActivity" to post.content,
                "view.community.TopicDetailNewActivity" to comment.comment,
                "view.community.CommentDetailActivity" to comment.comment,
                "view.home.OpenDoorKeyListActivity" to "阳光花园南门",
                "view.house.PropertyPaymentActivity" to "568.50",
                "view.house.ChooseAreaListActivity" to "室外公共区域",
                "view.house.ChooseQuestionTypeListActivity" to "公共区域报修",
                "view.mine.ProfileActivity" to user.body.nickname,
                "view.mine.ChooseCommunityListActivity" to "阳光花园",
                "view.mine.ChooseBuildingListActivity" to "1栋",
                "view.mine.ChooseUnitListActivity" to "1单元",
                "view.mine.ChooseRoomNumListActivity" to "01-1-101",
                "view.mine.ChoosePersonListActivity" to "王芳")
        val app = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        // GET_ACTIVITIES fills the activities array from the manifest; the !! fails the test if it
        // is null.
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!) {
            // The keys of passed and shows are names without the package prefix, so
            // "<package>.view.MainActivity" becomes "view.MainActivity". An activity outside the
            // package keeps its full name and so matches no entry.
            val name = info.name.removePrefix(app.packageName + ".")
            try {
                // A screen with no entry in passed gets an empty Bundle, as if it were started
                // with no extras.
                val intent = Intent().setClassName(app, info.name).putExtras(passed[name] ?: Bundle())
                // setup runs create, start, resume and visible, in the order the system uses when
                // it shows a new activity.
                val screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), intent).setup()
                // Idling runs work posted to the main looper, such as list adapters binding the
                // rows the server returned.
                shadowOf(Looper.getMainLooper()).idle()
                val text = shown(screen.get().window.decorView)
                // A screen with no entry in shows is checked against "", which every text
                // contains, so it only has to open without throwing.
                if (!text.contains(shows[name] ?: "")) failures += "$name shows no \"${shows[name]}\": $text"
                // Tearing each screen down before the next one opens keeps its views and posted
                // work out of the next check.
                screen.pause().stop().destroy()
            } catch (e: Throwable) {
                // Catching Throwable keeps errors of any kind, including assertion and linkage
                // errors, from ending the loop. The first stack frame in com.sollenia shows where
                // the app code failed, or null if no such frame exists.
                failures += "$name: $e  at " + e.stackTrace.firstOrNull { it.className.startsWith("com.sollenia") }
            }
        }
        // Every failure goes into the single assertion message, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Returns "" for any view that is not shown, whether it is hidden itself or an ancestor is.
     * Each non-empty TextView adds its trimmed text followed by " | ", and groups join their
     * children in child order. For example, TextViews "A" and " B " give "A | B | ".
     */
    private fun shown(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString().trim().let { if (it.isEmpty()) "" else "$it | " }
        view is ViewGroup -> (0 until view.childCount).joinToString("") { shown(view.getChildAt(it)) }
        else -> ""
    }
}
