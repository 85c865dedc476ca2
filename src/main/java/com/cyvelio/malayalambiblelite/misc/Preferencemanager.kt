/*
 * Each property maps to a string key of the same name in the private "preferences" file, so
 * separate instances share the same values. Getters return null until a value is set. Setters
 * write with apply, which updates memory at once and saves to disk in the background. Assigning
 * null removes the key, so the getter reads null again.
 */
package com.cyvelio.malayalambiblelite.misc

import android.content.Context
import android.content.SharedPreferences

/**
 * The reading position and the ad status, kept in the app's shared preferences.
 */
class Preferencemanager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    var chapterId: String?
        get() = preferences.getString("chapterId", null)
        set(value) = preferences.edit().putString("chapterId", value).apply()

    var chapter: String?
        get() = preferences.getString("chapter", null)
        set(value) = preferences.edit().putString("chapter", value).apply()

    var chapterCount: String?
        get() = preferences.getString("chapterCount", null)
        set(value) = preferences.edit().putString("chapterCount", value).apply()

    var chapterName: String?
        get() = preferences.getString("chapterName", null)
        set(value) = preferences.edit().putString("chapterName", value).apply()

    var adStatus: String?
        get() = preferences.getString("adStatus", null)
        set(value) = preferences.edit().putString("adStatus", value).apply()
}
