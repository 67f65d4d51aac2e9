/*
 * Room access to the HomePageEnitity table, mirroring FlashDao: batch insert, read all rows, and
 * batch delete.
 */
package com.example.bizhiapp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.bizhiapp.entitys.HomePageEnitity;

import java.util.List;

@Dao
public interface HomePageDao {
    @Insert
    void insertHomePages(List<HomePageEnitity> homePages);

    /**
     * Every stored row.
     */
    @Query("SELECT * FROM HomePageEnitity")
    List<HomePageEnitity> getRandomHomePages();

    /**
     * Deletion matches on the primary key id, so entities built fresh with id 0 match no stored
     * row.
     */
    @Delete
    void deleteHomePages(List<HomePageEnitity> homePages);
}
