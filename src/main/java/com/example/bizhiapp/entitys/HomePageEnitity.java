/*
 * Room row for one picture URL and its list tag; it is not Serializable, so TwoMainFragment copies
 * it into a FlashEnitity before using it as an extra.
 */
package com.example.bizhiapp.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One item of the week and home lists; vtbType names the list.
 */
@Entity
public class HomePageEnitity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String picture;
    public String vtbType;

    public String getPicture() {
        return picture;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }
}
