/*
 * Inflates mine_house_list_item through DataBindingUtil under a plain Application and checks the
 * binding class, its bound texts and its click. It then hands bind views whose layout tag is wrong
 * or missing. The first test sets item and presenter and calls executePendingBindings so the views
 * hold the values before texts() walks the view tree. The second test reaches the private
 * bind(component, view, layoutId) by reflection, so its IllegalArgumentException arrives wrapped
 * in InvocationTargetException.
 */
package com.sollenia.dshappiness.databinding

import android.app.Application
import android.databinding.DataBindingComponent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.model.data.MineHouseList
import com.sollenia.dshappiness.view.mine.viewmodel.MineHouseItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

/**
 * Data binding 1.3.1 reaches the app's mapping through DataBinderMapper: a layout inflated through
 * DataBindingUtil comes back as its committed Binding class, and a view whose tag does not belong
 * to the layout is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingMappingTest {

    /**
     * A getter, so each use wraps the application in AppTheme again, letting the layout's theme
     * attributes resolve.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun inflatedLayoutComesBackAsItsBindingWithVariablesBound() {
        // Only ViewDataBinding is asked for, so the class check below shows the mapper picked the
        // layout's own Binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.mine_house_list_item, null, false)
        assertTrue(binding is MineHouseListItemBinding)
        binding as MineHouseListItemBinding

        val item = MineHouseItemViewModel(MineHouseList.Body.Data(houseId = "h1", houseFullName = "1栋1单元101",
                projectName = "幸福小区", roleName = "业主", isDefault = "Y"))
        val clicked = mutableListOf<MineHouseItemViewModel>()
        // Values set on a binding are applied later; executePendingBindings below applies them at
        // once so texts() sees them.
        binding.item = item
        binding.presenter = object : ItemClickPresenter<MineHouseItemViewModel> {
            override fun onItemClick(v: View?, item: MineHouseItemViewModel) {
                clicked.add(item)
            }
        }
        binding.executePendingBindings()

        // texts() collects TextView texts depth first, so the expected order is the layout order.
        assertEquals(listOf("幸福小区", "1栋1单元101", "业主"), texts(binding.root))
        // A click on the root must reach the presenter with the bound item.
        binding.root.performClick()
        assertEquals(1, clicked.size)
        assertSame(item, clicked[0])
        // Looking up the root gives back the same binding object, not a second one.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun viewWithWrongTagIsRefused() {
        val view = inflater.inflate(R.layout.mine_house_list_item, null, false)
        // Inflating without DataBindingUtil keeps the tag the layout file carries.
        assertEquals("layout/mine_house_list_item_0", view.tag)

        // A tag the mapper does not know
        view.tag = "layout/mine_house_list_item_1"
        try {
            // Without a layout id, bind looks the tag up in the mapper, which rejects one it does
            // not know.
            DataBindingUtil.bind<ViewDataBinding>(view)
            fail("an unknown tag was bound")
        } catch (expected: IllegalArgumentException) {
        }

        // The tag of another known layout, on a view bound as mine_house_list_item: the path
        // DataBindingUtil.inflate and setContentView take, bind(component, view, layoutId)
        view.tag = "layout/about_activity_0"
        // Int::class.javaPrimitiveType names the int parameter; Int::class.java would name Integer
        // and the lookup would find no method.
        val bind = DataBindingUtil::class.java.getDeclaredMethod("bind",
                DataBindingComponent::class.java, View::class.java, Int::class.javaPrimitiveType)
        bind.isAccessible = true
        try {
            // The method is static, so the receiver is null, and the component passed is null too.
            bind.invoke(null, null, view, R.layout.mine_house_list_item)
            fail("a view tagged for about_activity was bound as mine_house_list_item")
        } catch (e: InvocationTargetException) {
            // Reflection wraps the thrown exception, so its cause is checked.
            assertTrue(e.cause is IllegalArgumentException)
            assertEquals("The tag for mine_house_list_item is invalid. Received: layout/about_activity_0", e.cause!!.message)
        }

        // No tag at all
        view.tag = null
        try {
            // An untagged view is refused as well, with its own message.
            bind.invoke(null, null, view, R.layout.mine_house_list_item)
            fail("an untagged view was bound")
        } catch (e: InvocationTargetException) {
            assertEquals("view must have a tag", e.cause!!.message)
        }
    }

    /**
     * A TextView gives its text, a ViewGroup gives its children's texts in order, and any other
     * view gives nothing.
     */
    private fun texts(view: View): List<String> =
            when (view) {
                is TextView -> listOf(view.text.toString())
                is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
                else -> emptyList()
            }
}
