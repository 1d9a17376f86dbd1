/*
 * Checks repair and work orders end to end: view-model calls, the submit forms, the picker screens
 * and the history lists, each against the Backend rule's repository and the rows it keeps. Helpers
 * at the top read stored workbill rows, make PNG files, run the main looper and tap rows by their
 * visible text, so tests can follow the path a user takes. Screens are built with Robolectric and
 * chained by hand: each picker opens with the intent its caller started, and results go back with
 * receiveResult. Every order created here is read back as workbill "1007" and compared field by
 * field.
 */
package com.sollenia.dshappiness.order

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.Constants
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.testing.layOut
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeListActivity
import com.sollenia.dshappiness.view.house.ChooseQuestionTypeNewListActivity
import com.sollenia.dshappiness.view.house.MineOldOrderHistoryListActivity
import com.sollenia.dshappiness.view.house.MineOrderHistoryListActivity
import com.sollenia.dshappiness.view.house.SubmitRepairActivity
import com.sollenia.dshappiness.view.house.SubmitRepairNewActivity
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryListViewModel
import com.sollenia.dshappiness.view.house.viewmodel.SubmitRepairViewModel
import com.sollenia.dshappiness.view.mine.ChooseBuildingListActivity
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity
import com.sollenia.dshappiness.view.mine.ChoosePersonListActivity
import com.sollenia.dshappiness.view.mine.ChooseRoomNumListActivity
import com.sollenia.dshappiness.view.mine.ChooseUnitListActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.imageio.ImageIO

/** Repair and work orders (jobs 16, 39, 40, 41) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepairOrderTest {

    /**
     * JUnit 4 makes a new test instance per method, so each test gets its own Backend rule
     * instance.
     */
    @get:Rule
    val backend = Backend()

    /**
     * single() fails the test if no stored workbill row, or more than one, has this id.
     */
    private fun workbill(id: String) = backend.rows("workbills").single { it.get("workbillId").asString == id }

    /**
     * Reads the keys in the order given, so the expected list must name its values in that same
     * order; a key the row lacks gives a null from Gson, and asString on it throws.
     */
    private fun JsonObject.values(vararg keys: String) = keys.map { get(it).asString }

    /**
     * Each call writes a new 40×30 RGB PNG to a temp file, giving a real image to upload or return
     * from a picker.
     */
    private fun photo() = File.createTempFile("photo", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }

    /**
     * 86_400_000 ms is 24 hours from when the test object is created; the slot query and the date
     * picker both use this value, so they ask for the same day.
     */
    private val tomorrow = Date(System.currentTimeMillis() + 86_400_000L)

    /**
     * Runs the main looper's queued work, so posted UI updates, started screens and response
     * callbacks finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume; a null intent gives the
     * activity Robolectric's default one.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Depth-first, in child order; TextView subclasses such as buttons and edit fields are
     * collected too, and other leaf views add nothing.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Lays the list out and taps the row showing [text] (the clickable view around that text). */
    private fun tap(list: RecyclerView, text: String) {
        // Rows exist as child views only after layout, so the search below would find nothing
        // without it.
        layOut(list)
        // Takes the first TextView in layout order whose text matches exactly; first() throws when
        // no row shows the text.
        var v: View = list.texts().first { it.text.toString() == text }
        // The text view usually has no listener itself, so this climbs parents to the nearest view
        // that has one, normally the row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Lets the click's posted work run, such as a started screen or a dialog.
        idle()
    }

    private fun toastAfter(v: View): String {
        v.performClick()
        idle()
        // Returns whichever toast was shown last, so a click that shows no toast returns the text
        // of an earlier one.
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /**
     * The cast throws if the latest dialog is not a MaterialDialog, such as the date picker.
     */
    private fun dialogList() = (latestDialog() as MaterialDialog).recyclerView

    /** Confirms a form's submit dialog (custome_dialog_delete_user_item, "tv_right"). */
    private fun confirm() {
        (latestDialog() as MaterialDialog).customView!!.findViewById<View>(R.id.tv_right).performClick()
        // Lets the confirmed submit and its toast or finish run before the caller checks them.
        idle()
    }

    /**
     * Builds an order through view models alone: each query's ids feed the next, and the results
     * go into one positional add call.
     */
    @Test
    fun newFormOrderReachesTheServer() {
        backend.signIn()
        val pick = ChooseCommunityListViewModel(backend.repo)
        val vm = SubmitRepairViewModel(backend.repo)
        // 项目 (by keyword) → 楼栋 → 单元 → 房号 (by keyword) → 用户, as the pickers ask for them
        val project = pick.attemptToGetQueryCityProjects("阳光").blockingGet().body.flatMap { it.projects }.single()
        // Rows are picked by name, not position, so the list's order does not matter.
        val building = pick.attemptToGetQueryBuildingList(project.projectId).blockingGet().body.data.first { it.name == "1栋" }
        val unit = pick.attemptToGetQueryUnitList(building.buildingId).blockingGet().body.data.first { it.name == "1单元" }
        // The "102" keyword has to narrow the rooms to exactly one, or single() fails.
        val room = pick.attemptToGetQueryHouseList(unit.unitId, "102").blockingGet().body.data.single()
        val person = pick.attemptToGetQueryPerson(room.houseId).blockingGet().body.single { it.roleName == "租户" }
        // the question types of the private scope "2", a leaf as the grid hands it back
        val type = pick.getQuestionType("", "2").blockingGet().body.single().childList.single { it.name == "门窗" }.childList.single()
        // The date is formatted as yyyy-MM-dd from tomorrow; the first slot's begin and end times
        // go into the order and come back as fixBeginTime.
        val slot = vm.attemptToGetdoQueryWorkbillWorktimeList(SimpleDateFormat("yyyy-MM-dd").format(tomorrow)).blockingGet().body.first()
        // Uploading first gives the fileName that the order lists and that the file URL below is
        // built from.
        val photo = vm.attemptToSubmitImg(photo().path).blockingGet().body.fileName

        // All arguments are positional strings, so two swapped values would still compile; only
        // the stored-row check below would catch them.
        val order = vm.attemptToGetAddWorkbillNew(project.projectId, project.name, room.houseId, room.houseName, "门锁打不开",
                slot.beginTime, slot.endTime, person.phones.first(), "2", person.custId, type.workbillcategoryId, type.name,
                person.custName, listOf(photo), person.roleName, "", "").blockingGet()
        assertEquals(0, order.head.respCode)
        // The status is read back from the stored row as A001; the other values are the ones sent.
        assertEquals(listOf("BX", "18", "18010102", "C4", "周杰", "13900139003", "221", slot.beginTime, "A001", "门锁打不开"),
                workbill(order.body.workbillId).values("type", "projectId", "houseId", "custId", "custName", "linkPhone",
                        "workbillcategoryId", "fixBeginTime", "status", "content"))

        // it heads the history's 待处理 tab with its photo, kept by the server
        val history = MineOrderHistoryListViewModel(backend.repo)
        history.attemptToGetdoQueryWorkbillList(true, "BX", "1").blockingGet()
        val row = history.observableList.first().bean!!
        assertEquals(order.body.workbillId, row.workbillId)
        // A non-zero fileId shows the server gave the photo its own record.
        assertNotEquals(0, row.fileNames.single().fileId)
        // Swaps the /propertyproxy/ part of the base URL for /files/ and appends the fileName; any
        // bytes read back show the upload was stored.
        assertTrue(URL(backend.server.baseUrl().replace("/propertyproxy/", "/files/") + photo).readBytes().isNotEmpty())
    }

    @Test
    fun draftIsSavedRestoredAndSent() {
        backend.signIn()
        val form = open(SubmitRepairNewActivity::class.java)
        // project → building → unit → room → person, through the picker screens
        form.mBinding.tvProject.performClick()
        // The picker is built by hand, not started by the form, so its shadow is told that the
        // form is its caller.
        val community = open(ChooseCommunityListActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent)
        shadowOf(community).setCallingActivity(ComponentName(form, SubmitRepairNewActivity::class.java))
        tap(community.mBinding.recyclerView, "阳光花园")
        // The later pickers are plain starts, not for a result, and each one opens the next.
        val building = open(ChooseBuildingListActivity::class.java, shadowOf(community).nextStartedActivity)
        tap(building.mBinding.recyclerView, "1栋")
        val unit = open(ChooseUnitListActivity::class.java, shadowOf(building).nextStartedActivity)
        tap(unit.mBinding.recyclerView, "1单元")
        val room = open(ChooseRoomNumListActivity::class.java, shadowOf(unit).nextStartedActivity)
        tap(room.mBinding.recyclerView, "01-1-101")
        val person = open(ChoosePersonListActivity::class.java, shadowOf(room).nextStartedActivity)
        tap(person.mBinding.recyclerView, "王芳")
        // A tap on the person closes the whole chain of five pickers.
        assertTrue(listOf(community, building, unit, room, person).all { it.isFinishing })
        assertEquals(listOf("阳光花园", "王芳", "业主", "13900139001"),
                listOf(form.mBinding.tvProject, form.mBinding.tvName, form.mBinding.tvRole, form.mBinding.tvPhone).map { it.text.toString() })
        // question type: the picker's result 2001
        form.mBinding.tvQuestionType.performClick()
        // The asked intent is kept so the picker's result can be matched to it below.
        val asked = shadowOf(form).nextStartedActivityForResult.intent
        val types = open(ChooseQuestionTypeNewListActivity::class.java, asked)
        tap(types.mBinding.recyclerViewContent, "门窗")
        types.mBinding.rtvSubmit.performClick()
        // The result code and data the picker set on submit go back to the form unchanged.
        shadowOf(form).receiveResult(asked, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        // booking: tomorrow, first slot
        form.mBinding.tvBookingTime.performClick()
        // Calendar months start at zero, as DatePickerDialog.updateDate expects, so the values
        // pass straight through.
        val day = Calendar.getInstance().apply { time = tomorrow }
        (latestDialog() as DatePickerDialog).apply { updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the date shows the slot list for that day, which only appears after idle().
        tap(dialogList(), "09:00-11:00")
        // a photo from the picker, uploaded
        form.onaddMedia()
        // A RESULT_OK with the new photo's file Uri; the form uploads it.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        form.mBinding.contentEt.setText("门框松动")

        assertEquals("暂存数据成功", toastAfter(form.mBinding.rtvSave))
        // The draft holds exactly one image name, kept to compare with what is sent later.
        val photo = PrefsUtils.getInstance().getDataList("save_imageList").single()

        // a new screen restores the draft from prefs alone
        val again = open(SubmitRepairNewActivity::class.java)
        // The room label shows "101", not the full room code shown in the picker.
        val shown = listOf(again.mBinding.tvProject, again.mBinding.tvRoom, again.mBinding.tvName, again.mBinding.tvPhone,
                again.mBinding.tvQuestionType, again.mBinding.contentEt).map { it.text.toString() }
        assertEquals(listOf("阳光花园", "101", "王芳", "13900139001", "门窗", "门框松动"), shown)
        // The booking text starts with the date, so only its end is compared.
        assertTrue(again.mBinding.tvBookingTime.text.endsWith("09:00-11:00"))
        assertEquals("18", PrefsUtils.getInstance().getString("add_project_id"))

        // and sends it: the order reaches the server with the draft's fields, the draft is used up
        again.mBinding.rtvSubmit.performClick()
        // Submit only opens the confirm dialog; the order is sent when the dialog is confirmed.
        confirm()
        assertEquals("工单提交成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(again.isFinishing)
        // Sending clears the draft's project id to "", so the next form starts empty.
        assertEquals("", PrefsUtils.getInstance().getString("save_projectId"))
        val sent = workbill("1007")
        assertEquals(listOf("18", "18010101", "C1", "王芳", "13900139001", "22", "门框松动", "2"),
                sent.values("projectId", "houseId", "custId", "custName", "linkPhone", "workbillcategoryId", "content", "scopeRepair"))
        // The stored begin time ends in 09:00:00, the start of the slot picked.
        assertTrue(sent.get("fixBeginTime").asString.endsWith("09:00:00"))
        // The order carries the same image name the draft saved, uploaded once.
        assertEquals(listOf(photo), sent.getAsJsonArray("fileNames").map { it.asString })
    }

    @Test
    fun olderFormOrderWithProjectPickerResult() {
        backend.signIn()
        // The older form fills its phone field from prefs when it opens.
        PrefsUtils.getInstance().putString("mine_phone", "13800138001")
        val form = open(SubmitRepairActivity::class.java)
        assertEquals("13800138001", form.mBinding.etPhone.text.toString())
        // the project picker hands back 1001 with the project
        form.mBinding.tvProject.performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        // The form asks with request code 1000, and the picker answers with result code 1001.
        assertEquals(1000, asked.requestCode)
        val picker = open(ChooseCommunityListActivity::class.java, asked.intent)
        shadowOf(picker).setCallingActivity(ComponentName(form, SubmitRepairActivity::class.java))
        tap(picker.mBinding.recyclerView, "阳光花园")
        assertEquals(1001, shadowOf(picker).resultCode)
        assertEquals("18", shadowOf(picker).resultIntent.getStringExtra("projectId"))
        assertTrue(picker.isFinishing)
        // The picker's own result intent goes back to the form, as Android would deliver it.
        shadowOf(form).receiveResult(asked.intent, 1001, shadowOf(picker).resultIntent)
        assertEquals("阳光花园", form.mBinding.tvProject.text.toString())
        // building, unit and room from the form's own dialogs
        form.mBinding.rtvPrivateArea.performClick()
        // Building, then unit, then room, because each dialog lists the choices under the one
        // before.
        fun pickRoom() = listOf(form.mBinding.tvBuilding to "2栋", form.mBinding.tvUnit to "1单元", form.mBinding.tvRoom to "02-1-102").forEach { (label, row) ->
            label.performClick()
            tap(dialogList(), row)
        }
        pickRoom()
        // another project takes the building, unit and room away; the first one back, the same room again
        listOf(Intent().putExtra("projectId", "21").putExtra("projectName", "翠湖苑"), shadowOf(picker).resultIntent).forEach {
            form.mBinding.tvProject.performClick()
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, 1001, it)
            assertEquals(listOf("", "", "", ""), listOf(form.mBinding.tvBuilding.text, form.mBinding.tvUnit.text, form.mBinding.tvRoom.text, form.houseId).map { it.toString() })
        }
        pickRoom()
        // question type from ChooseQuestionTypeListActivity (result 2001)
        form.mBinding.tvQuestionType.performClick()
        val typeAsked = shadowOf(form).nextStartedActivityForResult.intent
        val types = open(ChooseQuestionTypeListActivity::class.java, typeAsked)
        tap(types.mBinding.recyclerView, "水电")
        shadowOf(form).receiveResult(typeAsked, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        assertEquals("水电", form.mBinding.tvQuestionType.text.toString())
        form.mBinding.contentEt.setText("客厅插座没电")

        // This form sends on the click itself, with no confirm dialog, so toastAfter is enough.
        assertEquals("工单提交成功！", toastAfter(form.mBinding.rtvSubmit))
        // The contact phone comes from the prefs value set at the start.
        assertEquals(listOf("BX", "18", "18020102", "C7", "13800138001", "21", "客厅插座没电", "A001"),
                workbill("1007").values("type", "projectId", "houseId", "custId", "linkPhone", "workbillcategoryId", "content", "status"))
    }

    @Test
    fun historyByTypeAndStatus() {
        backend.signIn()
        // The "BX" extra picks the order type; the first tab is selected and loaded on open.
        val screen = open(MineOrderHistoryListActivity::class.java, Intent().putExtra("string", "BX"))
        val tabs = screen.mBinding.tabLayout
        assertEquals(listOf("待处理", "处理中", "已完成", "已关闭"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(listOf("1002"), screen.viewModel.observableList.map { it.bean!!.workbillId })
        tabs.getTabAt(1)!!.select()
        // Selecting a tab reloads the list; idle() lets that load finish.
        idle()
        assertEquals(listOf("1001"), screen.viewModel.observableList.map { it.bean!!.workbillId })
        // a row opens its detail page
        layOut(screen.mBinding.recyclerView)
        // The view holder exists only after the list is laid out.
        screen.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra(Constants.EXTRA_URL)!!.contains("workbillId=1001"))
        // the toolbar button opens the new repair form (job 39)
        screen.mBinding.ivSubmit.performClick()
        assertEquals(SubmitRepairNewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // the title's type menu: 投诉 keeps the status (已完成) and lists that type's orders
        tabs.getTabAt(2)!!.select()
        idle()
        screen.mBinding.tvToolbarTitle.performClick()
        idle()
        shadowOf(screen.application).latestPopupWindow.contentView
                .findViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView).performItemClick(null, 2, 2)
        idle()
        assertEquals("投诉", screen.mBinding.tvToolbarTitle.text.toString())
        assertEquals(listOf("1003"), screen.viewModel.observableList.map { it.bean!!.workbillId })

        // the older list screen: its first status and its rows; its button opens the older form
        val old = open(MineOldOrderHistoryListActivity::class.java, Intent().putExtra("string", "BX"))
        // The older screen shows its status on the ivSubmit text.
        assertEquals("待处理", old.mBinding.ivSubmit.text.toString())
        assertEquals(listOf("1002"), old.viewModel.observableList.map { it.bean!!.workbillId })
        old.mBinding.fab.performClick()
        assertEquals(SubmitRepairActivity::class.java.name, shadowOf(old).nextStartedActivity.component!!.className)
    }

    @Test
    fun formsRefuseWhatIsMissing() {
        backend.signIn()
        // the older form's checks, in the order it makes them
        val old = open(SubmitRepairActivity::class.java)
        assertEquals("请填写具体内容", toastAfter(old.mBinding.rtvSubmit))
        old.mBinding.contentEt.setText("路灯不亮")
        assertEquals("请选择报修分类", toastAfter(old.mBinding.rtvSubmit))
        // The question-type picker also needs a community first.
        assertEquals("请先选择小区", toastAfter(old.mBinding.tvQuestionType))
        assertEquals("请先选择小区", toastAfter(old.mBinding.tvBuilding))
        assertEquals("请先选择楼栋", toastAfter(old.mBinding.tvUnit))
        assertEquals("请先选择单元", toastAfter(old.mBinding.tvRoom))
        // The category is set directly on the activity, skipping the picker, to reach the next
        // check.
        old.subWorkbillcategoryId = "121"
        assertEquals("请选择问题位置", toastAfter(old.mBinding.rtvSubmit))
        old.mBinding.rtvPrivateArea.performClick()
        // Choosing private area adds the room to what the submit requires.
        assertEquals("请选择房号", toastAfter(old.mBinding.rtvSubmit))

        // the new form's pickers need what comes before them
        SubmitRepairNewActivity.scopeRepair = "1" // as an earlier screen left it
        // Opening the new form sets the shared static scopeRepair to "2", whatever an earlier
        // screen left in it.
        val form = open(SubmitRepairNewActivity::class.java)
        assertEquals("2", SubmitRepairNewActivity.scopeRepair)
        assertEquals("请先选择项目", toastAfter(form.mBinding.tvRoom))
        assertEquals("请先选择项目", toastAfter(form.mBinding.tvUserInfo))
        assertEquals("请先选择用户信息", toastAfter(form.mBinding.tvPhone))
        // it sends without checking; the server refuses and the screen shows why, staying open
        form.onaddMedia()
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        form.mBinding.rtvSubmit.performClick()
        confirm()
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast())
        // The server's refusal message is shown, and the form stays open for another try.
        assertTrue(!form.isFinishing)
        // completed as a public-area order, which gives no contact phone, the retry sends its photo once
        form.mBinding.rtvPublicArea.performClick()
        form.projectId = "18"
        form.subWorkbillcategoryId = "121"
        form.placeTypeId = "111"
        form.mBinding.contentEt.setText("路灯不亮")
        form.mBinding.rtvSubmit.performClick()
        confirm()
        assertEquals("工单提交成功！", ShadowToast.getTextOfLatestToast())
        // A public-area order is stored with an empty link phone.
        assertEquals(listOf("1", "", "121"), workbill("1007").values("scopeRepair", "linkPhone", "workbillcategoryId"))
        assertEquals(1, workbill("1007").getAsJsonArray("fileNames").size())
        // the question-type picker returns nothing until a type is chosen
        ChooseQuestionTypeNewListActivity.workbillcategoryId = "121" // an earlier screen's pick
        ChooseQuestionTypeNewListActivity.workbillcategoryName = "路灯"
        // The static category fields are set before opening, yet a submit with nothing chosen on
        // this screen leaves it open.
        val types = open(ChooseQuestionTypeNewListActivity::class.java, Intent().putExtra("string", "1"))
        types.mBinding.rtvSubmit.performClick()
        assertTrue(!types.isFinishing)
    }
}
