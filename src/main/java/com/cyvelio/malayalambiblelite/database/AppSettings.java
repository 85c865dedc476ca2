package com.cyvelio.malayalambiblelite.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The app's single settings row: adStatus 1 shows ads, 0 hides them; adDate holds the epoch
 * milliseconds of the last reward as text, or "" when no ad-free period runs.
 */
@Entity(tableName = "settings")
public class AppSettings {
    @PrimaryKey
    public int id;
    public int adStatus;
    public String adDate;
}
