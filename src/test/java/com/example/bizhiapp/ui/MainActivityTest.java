/*
 * Robolectric tests of the main screen against served assets. loaded resets the dialog shadow,
 * builds MainActivity through setup and waits until the ProgressDialog it shows has closed, which
 * the tests take as the end of loading. assertStored then checks the stored row counts per type,
 * pictures collects the ImageViews of a page, and tap clicks one and reads the FlashEnitity that
 * the started screen receives.
 */
package com.example.bizhiapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.example.bizhiapp.AppTest;
import sheng.honmhb.gyxxkkc.R;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.ui.mime.main.MainActivity;
import com.example.bizhiapp.ui.mime.showimagedetail.ShowAvaterActivity;
import com.example.bizhiapp.ui.mime.showimagedetail.ShowImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {
    /**
     * assertStored checks the first four types in FlashEnitity and the last two in
     * HomePageEnitity, choosing the table by index i < 4.
     */
    private static final String[] TYPES = {"anime_day", "anime_month", "rm", "sc", "anime_week", "sy2"};
    /**
     * Expected rows per type, index-aligned with TYPES: anime_day expects 3, anime_month 2, sc 3.
     */
    private static final int[] SERVED = {3, 2, 2, 3, 2, 2};
    private static final String SERVED_PICTURE = "http://localhost:8765/img/";

    /**
     * The type name is the assertion message, so a failure names the type; at i = 4, anime_week is
     * counted in HomePageEnitity and must be 2.
     */
    private static void assertStored(int[] counts) {
        for (int i = 0; i < TYPES.length; i++) {
            String table = i < 4 ? "FlashEnitity" : "HomePageEnitity";
            assertEquals(TYPES[i], counts[i], count("SELECT COUNT(*) FROM " + table + " WHERE vtbType = ?", TYPES[i]));
        }
    }

    /**
     * Pre-order walk: a view is added before its children, so the list follows layout order. For a
     * view that is not a ViewGroup the loop guard fails at once. The list passed in is filled and
     * returned.
     */
    private static List<View> pictures(View page, List<View> found) {
        if (page instanceof ImageView) {
            found.add(page);
        }
        for (int i = 0; page instanceof ViewGroup && i < ((ViewGroup) page).getChildCount(); i++) {
            pictures(((ViewGroup) page).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Taps a picture of the page and returns the picture of the FlashEnitity that the opened screen gets.
     */
    private static String tap(View picture, Class<?> screen) {
        picture.performClick();
        // This is the intent the click started; if the click started none, Robolectric returns
        // null and the next line fails with a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return ((FlashEnitity) intent.getSerializableExtra("image")).getPicture();
    }

    private static MainActivity loaded() throws InterruptedException {
        // Without the reset, getLatestDialog could still return the dialog of an earlier loaded
        // call, which has already closed.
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
        // A second load must leave the same counts, so stored lists are replaced rather than added
        // to; appending would make anime_day 6.
        MainActivity main = loaded();
        assertStored(SERVED);
        // The pages are read only once four fragments are in the manager; index 0 and 1 are pages
        // one and two.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() == 4);
        List<View> one = pictures(main.getSupportFragmentManager().getFragments().get(0).getView(), new ArrayList<>());
        List<View> two = pictures(main.getSupportFragmentManager().getFragments().get(1).getView(), new ArrayList<>());
        assertEquals(3, one.size());
        // Page two shows seven pictures, in three groups of 3, 2 and 2.
        assertEquals(3 + 2 + 2, two.size());
        // The first picture of page one opens ShowImageActivity with 3.png. Index 3 on page two,
        // the first after the group of three, opens ShowAvaterActivity with 1.png.
        assertEquals(SERVED_PICTURE + "3.png", tap(one.get(0), ShowImageActivity.class));
        assertEquals(SERVED_PICTURE + "1.png", tap(two.get(3), ShowAvaterActivity.class));

        // With the server stopped the next load cannot fetch, and the rows stored before must
        // survive unchanged.
        server.stop(0);
        loaded();
        assertStored(SERVED);
    }

    @Test
    public void tabsSwitchPagesAndColours() throws Exception {
        serveAssets();
        MainActivity main = loaded();
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four};
        // Starting on page 1 makes the first check follow a real switch, and ending on 0 checks
        // switching back. Each tab's index in tabs matches its page index.
        for (int page : new int[]{1, 2, 3, 0}) {
            ((RadioButton) main.findViewById(tabs[page])).setChecked(true);
            assertEquals(page, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
            for (int i = 0; i < 4; i++) {
                // Only the checked tab's text takes #FE7F00; the others take #CACED5.
                assertEquals(Color.parseColor(i == page ? "#FE7F00" : "#CACED5"),
                        ((RadioButton) main.findViewById(tabs[i])).getCurrentTextColor());
            }
            // The background of main_bk becomes #FFF5E9 only on the fourth page and is opaque
            // white on the others.
            assertEquals(Color.parseColor(page == 3 ? "#FFF5E9" : "#FFFFFFFF"),
                    ((ColorDrawable) main.findViewById(R.id.main_bk).getBackground()).getColor());
        }
    }
}
