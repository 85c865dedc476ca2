/*
 * Robolectric tests of the app's DataBinderMapperImpl. Each listed layout must inflate through
 * DataBindingUtil to the binding class named after it, and its tag key must map back to the layout
 * id. Wrong or missing tags must be refused.
 */
package com.cyvelio.malayalambiblelite

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same-package name resolves to the app's mapper, not the androidx merged one.
     */
    private val mapper = DataBinderMapperImpl()

    @Test
    fun everyListedLayoutInflatesToItsBindingAndMapsBack() {
        val layouts = listOf(
            "activity_chapters", "activity_image_editor", "activity_image_from_web", "activity_main",
            "activity_splash_screen", "activity_style", "activity_verse_search", "bookmarks_list_item",
            "books_list_item", "favorite_verses_list_item", "fragment_chapters", "fragment_favorite_verses",
            "fragment_favorites", "fragment_prayer_requests", "fragment_settings", "image_edit_bottom_sheet",
            "image_item", "prayer_requests_list_item", "verse_bottom_sheet", "verse_list_item", "verse_search_list_item"
        )
        // activity_main hosts a fragment, so it inflates only inside an activity.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        for (name in layouts) {
            val layoutId = app.resources.getIdentifier(name, "layout", app.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            // Example: "books_list_item" becomes "Books" + "List" + "Item" + "BindingImpl", which
            // is BooksListItemBindingImpl.
            val impl = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(impl, binding.javaClass.simpleName)
            // Tag keys take the form "layout/<name>_0"; an unknown key gives 0.
            assertEquals(layoutId, mapper.getLayoutId("layout/${name}_0"))
        }
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        // The BR ids from _all up to viewmodel must be contiguous and give these six names in
        // order.
        assertEquals(listOf("_all", "bookmarks", "prayerRequests", "verse", "verses", "viewmodel"),
            (BR._all..BR.viewmodel).map { mapper.convertBrIdToString(it) })
    }

    @Test
    fun wrongOrMissingTagIsRefused() {
        // A view tagged for another layout throws IllegalArgumentException; an untagged view
        // throws RuntimeException.
        val wrong = View(app).apply { tag = "layout/activity_style_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.activity_main) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(app), R.layout.activity_main) }
    }
}
