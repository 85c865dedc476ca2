/*
 * Room database holding the settings and daily_verse tables in the file bible.db. getInstance is
 * synchronized, so only the first caller builds it; later calls return the same object. It is
 * built on the application context, so no activity is held.
 */
package com.cyvelio.malayalambiblelite.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {AppSettings.class, DailyVerse.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract AppDao appDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "bible.db")
                    .addCallback(new Callback() {
                        // Runs only when the database file is first created. The settings row with
                        // id 1 therefore exists before any updateSettings call can match it.
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // The settings row exists from the start: ads on, no ad-free period.
                            db.execSQL("INSERT INTO settings (id, adStatus, adDate) VALUES (?, ?, ?)",
                                    new Object[]{1, 1, ""});
                        }
                    })
                    .build();
        }
        return instance;
    }
}
