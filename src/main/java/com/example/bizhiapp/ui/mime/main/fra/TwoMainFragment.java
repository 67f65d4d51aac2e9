/*
 * Fills a scrolling column in code with three titled sections of pictures, reusing
 * OneMainFragment's helpers. Like page one it caches the last lists, so they can be handed over
 * before the view exists and are replayed in onCreateView. Week items are HomePageEnitity rows and
 * are copied into FlashEnitity objects, so every tap hands the detail screen the same extra type.
 */
package com.example.bizhiapp.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.HomePageEnitity;
import com.example.bizhiapp.ui.mime.showimagedetail.ShowAvaterActivity;

import java.util.List;

/**
 * Page two: the day, week and month lists. Tapping an item opens ShowAvaterActivity with a
 * FlashEnitity as "image".
 */
public class TwoMainFragment extends Fragment {
    private LinearLayout list;
    private List<FlashEnitity> dayList;
    private List<HomePageEnitity> weekList;
    private List<FlashEnitity> monthList;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = OneMainFragment.newList(this);
        // dayList serves as the sign that data has arrived; showtwo always sets all three lists
        // together.
        if (dayList != null) {
            showtwo(dayList, weekList, monthList);
        }
        return (View) list.getParent();
    }

    /**
     * Shows the lists now, or once the view exists.
     */
    public void showtwo(List<FlashEnitity> day, List<HomePageEnitity> week, List<FlashEnitity> month) {
        dayList = day;
        weekList = week;
        monthList = month;
        // Before the view exists the lists are only stored; onCreateView draws them later.
        if (list == null) {
            return;
        }
        // Clearing makes repeated calls redraw the three sections instead of appending; each list
        // must be non-null, since the loops throw on null.
        list.removeAllViews();
        addTitle("日榜");
        for (FlashEnitity item : day) {
            OneMainFragment.addPicture(this, list, item.getPicture(), screen(), item);
        }
        addTitle("周榜");
        for (HomePageEnitity item : week) {
            // The copy is unsaved and carries only the picture URL: its id stays 0 and vtbType
            // stays null.
            FlashEnitity flash = new FlashEnitity();
            flash.setPicture(item.getPicture());
            OneMainFragment.addPicture(this, list, item.getPicture(), screen(), flash);
        }
        addTitle("月榜");
        for (FlashEnitity item : month) {
            OneMainFragment.addPicture(this, list, item.getPicture(), screen(), item);
        }
    }

    /**
     * A new Intent per item, because addPicture writes that item's extra into the intent it gets.
     */
    private Intent screen() {
        return new Intent(getContext(), ShowAvaterActivity.class);
    }

    /**
     * Titles go into the same column as the pictures, so call order decides where each section
     * starts.
     */
    private void addTitle(String title) {
        TextView text = new TextView(getContext());
        text.setText(title);
        list.addView(text);
    }
}
