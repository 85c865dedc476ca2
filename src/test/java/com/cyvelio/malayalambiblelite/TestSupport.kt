/*
 * Robolectric test helpers: waitUntil pumps the main looper while the app's other threads work.
 * freshDatabase closes and clears the process-wide AppDatabase singleton by reflection and deletes
 * bible.db, so getInstance reopens from scratch. The AppDatabase extensions run raw SQL through
 * its open helper.
 */
package com.cyvelio.malayalambiblelite

import android.os.Looper
import java.time.Duration
import com.cyvelio.malayalambiblelite.database.AppDatabase
import com.cyvelio.malayalambiblelite.ui.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, where the app's other threads post their results, until the condition holds. */
fun waitUntil(seconds: Int = 10, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        if (System.currentTimeMillis() > end) return false
        // idleFor advances the looper clock by 10 ms and runs what falls due; the real sleep then
        // gives background threads time to post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
    return true
}

/** The app keeps one database open for the process; each test starts as a fresh install. */
fun freshDatabase(): AppDatabase {
    val instance = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (instance.get(null) as AppDatabase?)?.close()
    instance.set(null, null)
    RuntimeEnvironment.getApplication().deleteDatabase("bible.db")
    return AppDatabase.getInstance(RuntimeEnvironment.getApplication())
}

fun AppDatabase.row(sql: String): List<String?> =
    openHelper.readableDatabase.query(sql).use { c -> if (c.moveToFirst()) List(c.columnCount) { c.getString(it) } else emptyList() }

fun AppDatabase.write(sql: String, vararg args: Any?) = openHelper.writableDatabase.execSQL(sql, args)

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

val MainActivity.home get() = supportFragmentManager.findFragmentById(R.id.home_fragment) as HomeFragment

val HomeFragment.settingsObserved get() = runCatching { settings }.isSuccess
