/*
 * Connects the home screen to Room. getSettings is created once per view model, so every observer
 * sees the same live settings row, while getDailyVerse builds a new LiveData on each call. Both
 * writes are suspend functions that switch to Dispatchers.IO, because Room rejects database work
 * on the main thread.
 */
package com.cyvelio.malayalambiblelite.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.cyvelio.malayalambiblelite.database.AppDatabase
import com.cyvelio.malayalambiblelite.database.AppSettings
import com.cyvelio.malayalambiblelite.database.DailyVerse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val appDao = AppDatabase.getInstance(application).appDao()

    val getSettings: LiveData<AppSettings> = appDao.getSettings()

    fun getDailyVerse(day: Int): LiveData<DailyVerse> = appDao.getDailyVerse(day)

    /**
     * Matches the row by primary key, so the settings passed in must carry id 1.
     */
    suspend fun updateSettings(settings: AppSettings) =
        withContext(Dispatchers.IO) { appDao.updateSettings(settings) }

    suspend fun updateDailyVerse(verse: String?, chapter: String?, day: Int) =
        withContext(Dispatchers.IO) { appDao.insertDailyVerse(DailyVerse(day, verse, chapter)) }
}
