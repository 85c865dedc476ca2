/*
 * Room DAO for both tables. getSettings observes the first settings row, and updateSettings writes
 * the row whose id matches. Daily verses are keyed by day of month, so inserting the same day
 * replaces the older verse.
 */
package com.cyvelio.malayalambiblelite.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface AppDao {
    @Query("SELECT * FROM settings LIMIT 1")
    LiveData<AppSettings> getSettings();

    @Update
    void updateSettings(AppSettings settings);

    @Query("SELECT * FROM daily_verse WHERE day = :day")
    LiveData<DailyVerse> getDailyVerse(int day);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDailyVerse(DailyVerse dailyVerse);
}
