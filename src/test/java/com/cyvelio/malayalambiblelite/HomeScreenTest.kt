/*
 * Robolectric tests of the home screen. Both book lists fill, and a tapped book opens
 * ChaptersActivity with its whole-Bible id. The Continue button reopens the last book that
 * ChaptersActivity recorded, or shows a toast when none is recorded. The search button opens
 * VerseSearchActivity. Each test starts from a fresh database, with the API pointed at an address
 * where no server answers.
 */
package com.cyvelio.malayalambiblelite

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.malayalambiblelite.chapters.BooksListAdapter
import com.cyvelio.malayalambiblelite.chapters.ChaptersActivity
import com.cyvelio.malayalambiblelite.search.VerseSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun setUp() {
        // Port 1 on localhost, so the daily-verse request gets no reply in these tests.
        System.setProperty("api.base.url", "http://localhost:1/")
        freshDatabase()
    }

    private fun MainActivity.books(list: Int) = findViewById<RecyclerView>(list)

    @Test
    fun startShowsHomeWithBothBookLists() {
        val activity = startMain()
        assertTrue(activity.home.isResumed)
        // 39 Old Testament and 27 New Testament books.
        assertEquals(39, activity.books(R.id.old_recycler_view).adapter!!.itemCount)
        assertEquals(27, activity.books(R.id.new_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun tappedBookOpensChaptersAndContinueReopensTheLast() {
        val activity = startMain()
        var name = ""
        // Old position 1 must give id "2" and New position 0 id "40", because BooksListAdapter
        // counts on past the 39 old books.
        for ((list, position, bookId) in listOf(Triple(R.id.old_recycler_view, 1, "2"), Triple(R.id.new_recycler_view, 0, "40"))) {
            val recycler = activity.books(list)
            name = (recycler.adapter as BooksListAdapter).currentList[position]
            // Waits until the row has a view holder, since the click needs its itemView.
            assertTrue(waitUntil { recycler.findViewHolderForAdapterPosition(position) != null })
            recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(bookId, intent.getStringExtra("bookId"))
            // Setting up ChaptersActivity with the captured intent makes it save the reading
            // position that Continue reads.
            val chapters = Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().get()
            assertEquals(name, chapters.findViewById<TextView>(R.id.book_name_txt).text.toString())
        }
        activity.findViewById<View>(R.id.continue_btn).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, intent.component!!.className)
        // The last book opened wins: New Testament position 0, so "40", chapter "1" and its name.
        assertEquals(listOf("40", "1", name), listOf("bookId", "chapterNum", "bookName").map { intent.getStringExtra(it) })
    }

    @Test
    fun continueWithNothingRecordedSaysNotAvailable() {
        val activity = startMain()
        activity.findViewById<View>(R.id.continue_btn).performClick()
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun searchButtonOpensVerseSearch() {
        val activity = startMain()
        activity.findViewById<View>(R.id.search_btn).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VerseSearchActivity::class.java.name, intent.component!!.className)
        // Setting it up checks that the search layout inflates.
        Robolectric.buildActivity(VerseSearchActivity::class.java, intent).setup()
    }
}
