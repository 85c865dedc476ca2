/*
 * Starts MainActivity under Robolectric and runs its main looper until the daily verse view has
 * text or is gone. It then prints both verse views, the daily_verse row cached for today's day of
 * month, and the item counts of the two testament lists.
 */
package com.cyvelio.malayalambiblelite

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.malayalambiblelite.database.AppDatabase
import java.util.Calendar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Launch example, not a test: starts the app from MainActivity against the daily-verse server
 * (stubs/server, http://localhost:8080/ unless -Dapi.base.url says otherwise) and prints the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {

    @Test
    fun launch() {
        val activity = startMain()
        val verse = activity.findViewById<TextView>(R.id.daily_verse_txt)
        val chapter = activity.findViewById<TextView>(R.id.daily_verse_chapter_txt)
        // Either a hidden verse view or any text ends the wait. After five seconds it carries on
        // and prints whatever is there.
        waitUntil(5) { verse.visibility == View.GONE || verse.text.isNotEmpty() }
        // The condition never holds, so this always pumps the looper for the whole second, letting
        // work posted after the verse finish; the false result is ignored.
        waitUntil(1) { false }
        fun TextView.describe() = "\"$text\" " + if (visibility == View.VISIBLE) "(visible)" else "(hidden)"
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        println("Daily verse text: " + verse.describe())
        println("Daily verse chapter: " + chapter.describe())
        println("Cached for day $day: " + AppDatabase.getInstance(RuntimeEnvironment.getApplication())
            .row("SELECT verse, chapter FROM daily_verse WHERE day = $day").joinToString(" - "))
        println("Old Testament books: " + activity.findViewById<RecyclerView>(R.id.old_recycler_view).adapter!!.itemCount)
        println("New Testament books: " + activity.findViewById<RecyclerView>(R.id.new_recycler_view).adapter!!.itemCount)
    }
}
