/*
 * Drives the house list, the house binding calls and the AddHouseActivity form through the Backend
 * rule's repository, then checks view-model lists, prefs and toasts. Each test signs in first,
 * builds view models straight on backend.repo and blocks on every Single with blockingGet, so each
 * assertion sees the finished response. The list test keeps the order load, change, reload: a
 * set-default shows only after a reload, while an unbind drops its row at once. The form test
 * fakes the community picker by answering the form's started intent itself, then uses the form's
 * own dialogs for building, unit and room.
 */
package com.sollenia.dshappiness.house

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.testing.layOut
import com.sollenia.dshappiness.view.mine.AddHouseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.AddHouseViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseListViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My houses (MineHouseListActivity) and binding one (AddHouseActivity), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HousesTest {

    /**
     * JUnit 4 makes a new HousesTest for each test method, so each test gets its own Backend rule
     * instance.
     */
    @get:Rule
    val backend = Backend()

    /**
     * A getter, so each read calls PrefsUtils.getInstance() again instead of keeping one instance
     * from construction.
     */
    private val prefs get() = PrefsUtils.getInstance()

    /** The list keeps the default house's community in prefs; the long-press "设置默认" and "删除", each followed by a reload. */
    @Test
    fun myHousesSetDefaultAndUnbind() {
        backend.signIn()
        val vm = MineHouseListViewModel(backend.repo)
        vm.attemptToGetHouseUserList().blockingGet()
        // The first load has HU1 as the default and HU2 not; the test switches the default to HU2.
        assertEquals(listOf("HU1" to "Y", "HU2" to "N"), vm.observableList.map { it.houseUserId to it.isDefault })
        // Loading the list alone is enough to put the default house's community name into prefs.
        assertEquals("阳光花园", prefs.getString("community_name"))

        val other = vm.observableList[1]
        // The call takes the row's role along with its houseUserId.
        assertEquals(0, vm.attemptToGetSetDefault(other.houseUserId, other.role).blockingGet().head.respCode)
        vm.attemptToGetHouseUserList().blockingGet()
        assertEquals(listOf("N", "Y"), vm.observableList.map { it.isDefault })
        // By the time the reload finishes, prefs carry the new default's community and its
        // deliver_Flag.
        assertEquals("滨江一号" to "N", prefs.getString("community_name") to prefs.getString("deliver_Flag"))

        // unbinding the default house drops its row; after the reload the one left is the default
        assertEquals(0, vm.attemptToGetRemoveHouse(other.houseUserId).blockingGet().head.respCode)
        // No reload here: the remove call itself takes the row out of observableList.
        assertEquals(listOf("HU1"), vm.observableList.map { it.houseUserId })
        vm.attemptToGetHouseUserList().blockingGet()
        // Only the reload shows HU1 as the default again.
        assertEquals(listOf("HU1" to "Y"), vm.observableList.map { it.houseUserId to it.isDefault })
    }

    /** Building → unit → room, then the bind: the owner's phone must match for a family member, name and ID for an owner. */
    @Test
    fun addHouseThroughBuildingUnitRoom() {
        backend.signIn()
        val vm = AddHouseViewModel(backend.repo)
        // "18" is the project id; the form test below receives the same id as 阳光花园.
        val buildings = vm.attemptToGetQueryBuildingList("18").blockingGet().body.data
        assertEquals(listOf("1栋", "2栋"), buildings.map { it.name })
        val units = vm.attemptToGetQueryUnitList(buildings[0].buildingId).blockingGet().body.data
        assertEquals(listOf("1单元", "2单元"), units.map { it.name })
        val rooms = vm.attemptToGetQueryHouseList(units[0].unitId).blockingGet().body.data
        assertEquals(listOf("01-1-101", "01-1-102", "01-1-201"), rooms.map { it.houseCode })
        // The second room, 01-1-102, is the one bound below.
        val houseId = rooms[1].houseId

        // Role "2" sends only a phone; a phone that does not match the owner's comes back with
        // BackendServer.REFUSED and its message.
        val refused = vm.attemptToGetAddHouseUser(houseId, "2", "13900000000", "", "").blockingGet()
        assertEquals(BackendServer.REFUSED to "业主手机号码不符", refused.head.respCode to refused.head.respMsg)
        // Role "1" sends an ID number and a name instead of a phone; success carries the project
        // name in the body.
        val bound = vm.attemptToGetAddHouseUser(houseId, "1", "", "440301197903031234", "孙丽").blockingGet()
        assertEquals(0 to "阳光花园", bound.head.respCode to bound.body.projectName)

        val mine = MineHouseListViewModel(backend.repo)
        mine.attemptToGetHouseUserList().blockingGet()
        // A separate list view model shows the bound room as 业主, read by houseId.
        assertEquals("业主", mine.observableList.single { it.houseId == houseId }.roleName)
    }

    /** The form's own pickers: another community after a room offers that community's buildings, and the old room is not bound. */
    @Test
    fun addHouseFormAnotherCommunityAfterARoom() {
        backend.signIn()
        val form = Robolectric.buildActivity(AddHouseActivity::class.java).setup().get()
        // Clicking llCommunity starts a picker for a result; this helper never opens the picker
        // and answers that intent with result code 1001 and the projectId and projectName extras.
        fun community(id: String, name: String) {
            form.mBinding.llCommunity.performClick()
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, 1001,
                    Intent().putExtra("projectId", id).putExtra("projectName", name))
        }
        // The label opens a MaterialDialog list; layOut creates its rows so the first one can be
        // clicked.
        fun pick(label: View) {
            label.performClick()
            layOut((ShadowDialog.getLatestDialog() as MaterialDialog).recyclerView).getChildAt(0).performClick()
        }
        community("18", "阳光花园")
        // The order matters: the unit list comes from the picked building and the room list from
        // the picked unit.
        listOf(form.mBinding.tvBuilding, form.mBinding.tvUnit, form.mBinding.tvRoom).forEach { pick(it) }
        assertEquals("01-1-101", form.mBinding.tvRoom.text.toString())
        community("21", "翠湖苑")
        assertEquals(listOf("A座"), form.observableBuildingList.map { it.name })
        // A new community clears all three labels and reloads the buildings, so the room picked
        // before is not kept.
        assertEquals(listOf("", "", ""), listOf(form.mBinding.tvBuilding, form.mBinding.tvUnit, form.mBinding.tvRoom).map { it.text.toString() })
        form.mBinding.etCardName.setText("王芳")
        form.mBinding.etCardNum.setText("440301198001011234")
        form.mBinding.rtvSubmit.performClick()
        // Name and ID are filled in, so only the missing room stops the submit.
        assertEquals("请先选择具体房屋", ShadowToast.getTextOfLatestToast())
    }
}
