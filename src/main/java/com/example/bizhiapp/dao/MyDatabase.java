/*
 * Room database holding the flash, home page and note tables in one file, built lazily as one
 * shared instance that hands out the three DAOs.
 */
package com.example.bizhiapp.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.FourNoteEnitity;
import com.example.bizhiapp.entitys.HomePageEnitity;

@Database(entities = {FlashEnitity.class, HomePageEnitity.class, FourNoteEnitity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    // Set on the first getInstance call; AppTest resets it by reflection using this exact name, so
    // renaming it breaks that teardown.
    private static MyDatabase instance;

    /**
     * One instance for the app. Main-thread queries are allowed, since the picture screens insert there.
     */
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // Using the application context means the cached instance keeps no reference to the
            // activity or fragment passed in.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "bizhi.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract FlashDao getFlashDao();

    public abstract HomePageDao getHomePageDao();

    public abstract FourNoteDao getFourNoteDao();
}
