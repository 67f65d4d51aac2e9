/*
 * Holds the main screen's root, background view, page pager and four tab buttons, each found by id
 * once at bind time so callers reuse the same references.
 */
package com.example.bizhiapp.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import sheng.honmhb.gyxxkkc.R;

/**
 * Written by hand in place of data binding's generated class for activity_main.
 */
public final class ActivityMainBinding {
    public final View root;
    public final View mainBk;
    public final ViewPager2 mainPage;
    public final RadioButton tabOne;
    public final RadioButton tabTwo;
    public final RadioButton tabThree;
    public final RadioButton tabFour;

    /**
     * Lookups run in the constructor, so bind needs the already inflated root; views added to it
     * later are not picked up.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        mainBk = root.findViewById(R.id.main_bk);
        mainPage = root.findViewById(R.id.main_page);
        // The tabs are typed as RadioButton; a view of another type under these ids throws
        // ClassCastException on assignment.
        tabOne = root.findViewById(R.id.tab_one);
        tabTwo = root.findViewById(R.id.tab_two);
        tabThree = root.findViewById(R.id.tab_three);
        tabFour = root.findViewById(R.id.tab_four);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
