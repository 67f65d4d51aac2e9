/*
 * Robolectric tests of the picture detail screens and their preview. open serves the assets, puts
 * a FlashEnitity for img/1.png into the intent and keeps its address in url. shown sets the screen
 * up and waits until the picture shows and the loading dialog has closed. rows and assertSaved
 * count FourNoteEnitity rows by flag, and assertSaved also checks that the file named by the toast
 * exists. The tests cover downloading with storage granted, with storage refused then granted, and
 * before the bitmap arrives, plus the preview and the like toggle.
 */
package com.example.bizhiapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.example.bizhiapp.AppTest;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.ui.mime.showimagedetail.ShowAvaterActivity;
import com.example.bizhiapp.ui.mime.showimagedetail.ShowImageActivity;
import com.example.bizhiapp.ui.mime.theme.ShowWallPaperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import sheng.honmhb.gyxxkkc.R;

public class PictureScreensTest extends AppTest {
    /**
     * Two tests grant these up front; the others leave them ungranted, so the screen must ask.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open, then read by shown, the look test and the assertions on stored rows.
     */
    private String url;

    /**
     * Builds the screen on a picture that the asset stand-in serves, as page one or two opens it.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> screen) throws Exception {
        // serveAssets gives the base address, to which img/1.png is appended.
        url = serveAssets() + "img/1.png";
        FlashEnitity item = new FlashEnitity();
        item.setPicture(url);
        // The picture travels as a FlashEnitity under the extra key image, the same key tap in
        // MainActivityTest reads. Nothing is created yet, so each caller picks setup or create.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("image", item));
    }

    /**
     * Waits until the picture shows and the downloaded bitmap has arrived (the loading dialog
     * closes); the opening has stored one history row.
     */
    private <T extends Activity> T shown(Class<T> screen) throws Exception {
        T activity = open(screen).setup().get();
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_image)).getDrawable() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        // Opening the screen stores exactly one history row for this URL.
        assertEquals(1, count("SELECT COUNT(*) FROM FourNoteEnitity WHERE key_history = 1 AND picture = ?", url));
        return activity;
    }

    /**
     * flag is pasted into the SQL as a column name; callers pass only fixed column names such as
     * key_download.
     */
    private static int rows(String flag) {
        return count("SELECT COUNT(*) FROM FourNoteEnitity WHERE " + flag + " = 1");
    }

    /**
     * The toast names the saved file; it lies in the album "bizhi" and has the one download row.
     */
    private static void assertSaved() {
        // Stripping the fixed prefix of the success toast leaves the saved file name.
        String saved = ShadowToast.getTextOfLatestToast().replace("保存成功 ———> ", "");
        assertTrue(saved, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bizhi/" + saved).isFile());
        // The download row keeps the file name as picture, not the URL. The next line checks that
        // it is the only download row at all.
        assertEquals(1, count("SELECT COUNT(*) FROM FourNoteEnitity WHERE key_download = 1 AND picture = ?", saved));
        assertEquals(1, rows("key_download"));
    }

    @Test
    public void wallpaperShowsAndSavesWhenStorageIsGranted() throws Exception {
        // Granting before the screen opens means the download does not ask.
        shadowOf(app).grantPermissions(STORAGE);
        shown(ShowImageActivity.class).findViewById(R.id.tv_download).performClick();
        assertSaved();
    }

    @Test
    public void withoutStorageTheWallpaperAsksFirstAndSavesOnlyWhenGranted() throws Exception {
        ShowImageActivity screen = shown(ShowImageActivity.class);
        // The same screen is tapped twice: the first round refuses and the second grants.
        for (boolean grant : new boolean[]{false, true}) {
            screen.findViewById(R.id.tv_download).performClick();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // This screen is confirmed twice before permissions are answered; the avatar screen
            // further down needs only one confirmation.
            confirmAlert();
            confirmAlert();
            answerPermissions(screen, grant);
            if (!grant) {
                // A refusal shows the permissions_prompt string as a toast and stores no download
                // row.
                assertEquals(app.getString(R.string.permissions_prompt), ShadowToast.getTextOfLatestToast());
                assertEquals(0, rows("key_download"));
            }
        }
        assertSaved();
    }

    @Test
    public void downloadBeforeTheBitmapArrivesSavesNothing() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // Only create runs, so the screen is neither started nor resumed and no bitmap has
        // arrived. Tapping download then gives the failure toast and no row.
        open(ShowImageActivity.class).create().get().findViewById(R.id.tv_download).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("key_download"));
    }

    @Test
    public void lookOpensThePreviewAndBackClosesBoth() throws Exception {
        ShowImageActivity screen = open(ShowImageActivity.class).setup().get();
        screen.findViewById(R.id.tv_look).performClick();
        Intent look = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowWallPaperActivity.class.getName(), look.getComponent().getClassName());
        // The preview gets the URL as a plain string under image, not the FlashEnitity the detail
        // screen got.
        assertEquals(url, look.getStringExtra("image"));
        ShowWallPaperActivity preview = Robolectric.buildActivity(ShowWallPaperActivity.class, look).setup().get();
        waitFor(() -> ((ImageView) preview.findViewById(R.id.iv_image)).getDrawable() != null);
        preview.findViewById(R.id.back_btn).performClick();
        screen.findViewById(R.id.back_btn).performClick();
        // Each back button finishes its own screen, so both screens must be finishing.
        assertTrue(preview.isFinishing() && screen.isFinishing());
    }

    @Test
    public void pictureLikeTogglesAndLikesAndLooksAreStored() throws Exception {
        ShowAvaterActivity screen = shown(ShowAvaterActivity.class);
        ImageView like = screen.findViewById(R.id.tv_like);
        like.performClick();
        // getCreatedFromResId tells which mipmap the shown drawable was made from.
        assertEquals(R.mipmap.like_btn_yes, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals(1, rows("key_avater"));
        like.performClick();
        assertEquals(R.mipmap.like_btn_no, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals("不喜欢此图片", ShadowToast.getTextOfLatestToast());
        // Unliking leaves the key_avater count at 1, and the look on the next lines adds a second
        // row, so this flag counts looks as well as likes.
        assertEquals(1, rows("key_avater"));
        screen.findViewById(R.id.tv_look).performClick();
        assertEquals(2, rows("key_avater"));
    }

    @Test
    public void pictureAsksForStorageThenSaves() throws Exception {
        ShowAvaterActivity screen = shown(ShowAvaterActivity.class);
        screen.findViewById(R.id.tv_download).performClick();
        // The avatar screen needs one confirmation before the permission answer, not two like the
        // wallpaper screen.
        confirmAlert();
        answerPermissions(screen, true);
        assertSaved();
    }
}
