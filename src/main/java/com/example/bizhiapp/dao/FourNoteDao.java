/*
 * Room access that only ever inserts FourNoteEnitity records; nothing here reads them back.
 */
package com.example.bizhiapp.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.example.bizhiapp.entitys.FourNoteEnitity;

@Dao
public interface FourNoteDao {
    @Insert
    void insertNote(FourNoteEnitity note);
}
