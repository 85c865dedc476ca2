package com.cyvelio.malayalambiblelite.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The daily verse cached under its day of month. */
@Entity(tableName = "daily_verse")
public class DailyVerse {
    @PrimaryKey
    public int day;
    public String verse;
    public String chapter;

    public DailyVerse(int day, String verse, String chapter) {
        this.day = day;
        this.verse = verse;
        this.chapter = chapter;
    }
}
