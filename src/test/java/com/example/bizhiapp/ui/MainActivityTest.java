package com.example.bizhiapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.example.bizhiapp.AppTest;
import sheng.honmhb.gyxxkkc.R;
import com.example.bizhiapp.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {
    private static final String[] TYPES = {"anime_day", "anime_month", "rm", "sc", "anime_week", "sy2"};
    private static final int[] SERVED = {3, 2, 2, 3, 2, 2};

    private static void assertStored(int[] counts) {
        for (int i = 0; i < TYPES.length; i++) {
            String table = i < 4 ? "FlashEnitity" : "HomePageEnitity";
            assertEquals(TYPES[i], counts[i], count("SELECT COUNT(*) FROM " + table + " WHERE vtbType = ?", TYPES[i]));
        }
    }

    private static int pictures(View page) {
        int found = page instanceof ImageView ? 1 : 0;
        for (int i = 0; page instanceof ViewGroup && i < ((ViewGroup) page).getChildCount(); i++) {
            found += pictures(((ViewGroup) page).getChildAt(i));
        }
        return found;
    }

    private static MainActivity loaded() throws InterruptedException {
        ShadowDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        waitFor(() -> !loading.isShowing());
        return main;
    }

    @Test
    public void loadReplacesStoredListsAndShowsPagesOneAndTwo() throws Exception {
        serveAssets();
        loaded();
        assertStored(SERVED);
        MainActivity main = loaded();
        assertStored(SERVED);
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() == 4);
        assertEquals(3, pictures(main.getSupportFragmentManager().getFragments().get(0).getView()));
        assertEquals(3 + 2 + 2, pictures(main.getSupportFragmentManager().getFragments().get(1).getView()));

        server.stop(0);
        loaded();
        assertStored(SERVED);
    }

    @Test
    public void tabsSwitchPagesAndColours() throws Exception {
        serveAssets();
        MainActivity main = loaded();
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four};
        for (int page : new int[]{1, 2, 3, 0}) {
            ((RadioButton) main.findViewById(tabs[page])).setChecked(true);
            assertEquals(page, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
            for (int i = 0; i < 4; i++) {
                assertEquals(Color.parseColor(i == page ? "#FE7F00" : "#CACED5"),
                        ((RadioButton) main.findViewById(tabs[i])).getCurrentTextColor());
            }
            assertEquals(Color.parseColor(page == 3 ? "#FFF5E9" : "#FFFFFFFF"),
                    ((ColorDrawable) main.findViewById(R.id.main_bk).getBackground()).getColor());
        }
    }
}
