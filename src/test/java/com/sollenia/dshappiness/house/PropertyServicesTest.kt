package com.sollenia.dshappiness.house

import android.content.Intent
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.house.HouseKeeperTeamListActivity
import com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel
import com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The property page (HouseFragment) and the housekeeper team, for the project of my default house. */
@RunWith(RobolectricTestRunner::class)
class PropertyServicesTest {

    /**
     * Each test starts from the rule's fresh backend; signIn comes first so the view-model calls
     * run with a session.
     */
    @get:Rule
    val backend = Backend()

    /** HouseFragment.loadData: my building's housekeeper, the project score with its page, the hotlines. */
    @Test
    fun housekeeperScoreAndHotlines() {
        backend.signIn()
        val vm = HouseViewModel(backend.repo)
        val keeper = vm.attemptToGetHouseKeeper().blockingGet().body.data
        assertEquals(listOf("王管家" to "13800138003"), keeper.map { it.nickname to it.phone })
        // The page image comes from the first housekeeper's attachment, so the order of the
        // returned list matters.
        assertEquals(keeper[0].attchSrc, vm.houseImg.get())

        val score = vm.attemptToGetHouseProjectScore().blockingGet()
        // The view model holds the very response object it returned, not an equal one.
        assertSame(score, vm.houseProjectScore)
        assertEquals(4.6f, score.body.score, 0.001f)
        assertTrue(score.body.detailUrl.startsWith("http"))

        vm.attemptToGetConveniencePhone().blockingGet()
        assertEquals(listOf("物业服务中心", "安保值班室", "供水报修"), vm.observableList.map { it.name })
        assertEquals("0755-86001001", vm.observableList[0].phone)
    }

    /** HouseKeeperTeamListActivity: the project's housekeepers, my building's first. */
    @Test
    fun housekeeperTeam() {
        backend.signIn()
        val vm = HouseKeeperTeamListViewModel(backend.repo)
        vm.attemptToGetHouseKeeperTeamList().blockingGet()
        assertEquals(listOf("王管家" to "管家", "陈管家" to "管家"), vm.observableList.map { it.nickname to it.staffRoleName })
        // opened before HouseFragment had its housekeeper, the screen asks for the name itself
        val intent = Intent().putExtra("house_keeper_name", "")
        // An empty name extra makes the screen fetch the housekeeper itself; the title then shows
        // the first one returned.
        val screen = Robolectric.buildActivity(HouseKeeperTeamListActivity::class.java, intent).setup().get()
        assertEquals("专属管家：王管家", screen.mBinding.tvSteward.text.toString())
    }
}
