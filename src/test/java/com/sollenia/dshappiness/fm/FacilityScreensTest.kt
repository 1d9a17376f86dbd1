/*
 * Drives the facility-management screens under Robolectric with no backend. Each activity is built
 * and set up in turn, and a click that should open a screen is checked by reading the
 * application's next started intent. Lists are measured and laid out by hand so their child views
 * exist before the assertions read them. One test walks from the facilities screen through order
 * creation and the chooser pager to a material list and the forward screen.
 */
package com.sollenia.dshappiness.fm

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.view.fm.adapter.ForwardPhotoAdapter
import com.sollenia.dshappiness.view.fm.adapter.MaterialItemAdapter
import com.sollenia.dshappiness.view.fm.aty.ChooseAty
import com.sollenia.dshappiness.view.fm.aty.CompleteAty
import com.sollenia.dshappiness.view.fm.aty.CreateWorkOrderAty
import com.sollenia.dshappiness.view.fm.aty.FacilitiesAty
import com.sollenia.dshappiness.view.fm.aty.ForwardWorkbillAty
import com.sollenia.dshappiness.view.fm.model.Material
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The facility-management screens (view/fm) with their own data: the photo grid, the 设备/设施 pager, a material list. */
@RunWith(RobolectricTestRunner::class)
class FacilityScreensTest {

    /**
     * Takes the next started intent off the application's shadow queue. A click that should open a
     * screen needs exactly one call here, or later checks read a stale intent. It fails if nothing
     * was started.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    @Test
    fun createWorkOrderPhotosChoosePagerAndMaterials() {
        val facilities = Robolectric.buildActivity(FacilitiesAty::class.java).setup().get()
        facilities.findViewById<View>(R.id.ll_create_workbill).performClick()
        assertEquals(CreateWorkOrderAty::class.java.name, nextStarted())

        // 创建工单: the grid always ends with an add cell, which has no close button
        val create = Robolectric.buildActivity(CreateWorkOrderAty::class.java).setup().get()
        assertEquals("创建工单", create.findViewById<TextView>(R.id.tv_title).text.toString())
        val grid = create.findViewById<RecyclerView>(R.id.rv_photo)
        val photos = grid.adapter as ForwardPhotoAdapter
        assertEquals(1, photos.itemCount)
        // After Notify gets two paths, the grid holds three cells, the two photos plus the
        // trailing add cell, which gives the three visibilities checked below.
        photos.Notify(mutableListOf("a.jpg", "b.jpg"))
        // Under Robolectric a RecyclerView has no child views until it is measured and laid out,
        // so childCount and getChildAt depend on these calls.
        grid.measure(0, 0); grid.layout(0, 0, 900, 900)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
                (0 until grid.childCount).map { grid.getChildAt(it).findViewById<View>(R.id.img_close).visibility })
        create.findViewById<View>(R.id.ll_choose_sssb).performClick()
        assertEquals(ChooseAty::class.java.name, nextStarted())

        // 选择设施/设备: two pages with their tabs
        val choose = Robolectric.buildActivity(ChooseAty::class.java).setup().get()
        val pager = choose.findViewById<ViewPager>(R.id.cm_viewpager).adapter!!
        // Titles are trimmed before the comparison, so padding in the adapter's titles does not
        // affect the check.
        assertEquals(listOf("设备", "设施"), (0 until pager.count).map { pager.getPageTitle(it).toString().trim() })
        assertEquals(2, choose.findViewById<TabLayout>(R.id.cm_tab).tabCount)

        // the material rows show each name with its count
        val complete = Robolectric.buildActivity(CompleteAty::class.java).setup().get()
        // The material adapter goes into a RecyclerView built here with CompleteAty as context, so
        // only the adapter's row binding is exercised.
        val list = RecyclerView(complete).apply {
            layoutManager = LinearLayoutManager(complete)
            adapter = MaterialItemAdapter(complete, listOf(Material("水管", "2"), Material("阀门", "1")))
            measure(0, 0); layout(0, 0, 900, 900)
        }
        // Each row's name and count are joined with one space, so Material("水管", "2") yields "水管
        // 2".
        assertEquals(listOf("水管 2", "阀门 1"), (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.material_name).text.toString() + " " + row.findViewById<TextView>(R.id.material_count).text
        })
        // 转发工单 sets its layout on a plain launch
        val forward = Robolectric.buildActivity(ForwardWorkbillAty::class.java).setup().get()
        // A child count of one under android.R.id.content means a content view was set without any
        // intent extras.
        assertEquals(1, forward.findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}
