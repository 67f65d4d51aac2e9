/*
 * Room row for one picture URL plus the tag of its list; being Serializable lets it travel inside
 * an Intent extra.
 */
package com.example.bizhiapp.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One picture of a stored list; vtbType names the list. Screens receive it as the extra "image".
 */
@Entity
public class FlashEnitity implements Serializable {
    /**
     * Left at 0 before insert so Room generates the key; TwoMainFragment builds unsaved copies
     * that keep 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String picture;
    public String vtbType;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }
}
