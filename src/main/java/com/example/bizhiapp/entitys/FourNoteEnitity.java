/*
 * Room row pairing a picture URL with boolean flags, inserted through FourNoteDao, with an id Room
 * assigns when left at 0.
 */
package com.example.bizhiapp.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A record of a picture that was downloaded, viewed (history) or liked (key_avater).
 */
@Entity
public class FourNoteEnitity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String picture;
    /**
     * All three flags start false and are independent, so a single record may carry any mix of
     * them.
     */
    public boolean key_download;
    public boolean key_history;
    public boolean key_avater;

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setKey_download(boolean key_download) {
        this.key_download = key_download;
    }

    public void setKey_history(boolean key_history) {
        this.key_history = key_history;
    }

    public void setKey_avater(boolean key_avater) {
        this.key_avater = key_avater;
    }
}
