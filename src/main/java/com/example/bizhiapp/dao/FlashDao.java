/*
 * Room access to the FlashEnitity table: insert a batch of pictures, read every row back, and
 * delete a given batch.
 */
package com.example.bizhiapp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.bizhiapp.entitys.FlashEnitity;

import java.util.List;

@Dao
public interface FlashDao {
    @Insert
    void insertFlashes(List<FlashEnitity> flashes);

    /**
     * Every stored row.
     */
    @Query("SELECT * FROM FlashEnitity")
    List<FlashEnitity> getRandomFlashes();

    /**
     * Room matches rows to delete by primary key, so the entities passed in need their stored id.
     */
    @Delete
    void deleteFlashes(List<FlashEnitity> flashes);
}
