/*
 * Drives LauncherActivity under Robolectric through its consent flow: a first start shows a
 * permissions dialog whose two links open the agreement and privacy pages and whose agree button
 * saves consent and opens MainActivity; refusing finishes every activity; saved consent skips the
 * dialog; and destroying the launcher early starts nothing.
 */
package com.example.bizhiapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.bizhiapp.AppTest;
import com.example.bizhiapp.common.App;
import com.example.bizhiapp.ui.mime.launcher.LauncherActivity;
import com.example.bizhiapp.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTest {
    /**
     * Robolectric gives each test a new application, so agreement saved in one test does not carry
     * into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls the main looper until some dialog appears, then checks that it is a PermissionsDialog
     * that is showing.
     */
    private Dialog consentAfterCountdown(Activity launcher) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        return dialog;
    }

    /**
     * Clicks the link text in the dialog, checks that it started UserPrivacyOrAgreementActivity,
     * then builds that activity from the same intent and returns the text of the first child of
     * its content view.
     */
    private String openedPage(Dialog dialog, String link) {
        findText(dialog.getWindow().getDecorView(), link).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start in order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void firstStartShowsConsentWhosePagesAndAgreeLeadToMain() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = consentAfterCountdown(launcher);

        String agreement = openedPage(dialog, "《用户服务协议》");
        // The page text is the assertion message, so a failure shows what was actually rendered.
        assertTrue(agreement, agreement.startsWith("用户服务协议") && agreement.contains("示例企业") && agreement.contains("KC漫画板"));
        String privacy = openedPage(dialog, "《隐私政策》");
        // The privacy page must also show App's channel and privacy address, tying its text to
        // those constants.
        assertTrue(privacy, privacy.startsWith("隐私政策") && privacy.contains("示例企业") && privacy.contains("KC漫画板")
                && privacy.contains(App.CHANNEL) && privacy.contains(App.PRIVACY_URL));

        // Agreeing must persist consent in prefs, which is what lets a later launch skip the
        // dialog.
        findText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertTrue(AgreementPrefs.isAgreed(app));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refuseFinishesEveryActivity() throws Exception {
        // A second activity opened first lets the test check that refusing closes every open
        // activity, not only the launcher.
        ActivityController<UserPrivacyOrAgreementActivity> other = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        findText(consentAfterCountdown(launcher).getWindow().getDecorView(), "不同意").performClick();
        assertTrue(launcher.isFinishing() && other.get().isFinishing());
        assertFalse(AgreementPrefs.isAgreed(app));
        // No pending start shows that refusing did not open the main screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void savedAgreementGoesStraightToMain() throws Exception {
        // Consent saved before launch takes the path without any dialog.
        AgreementPrefs.setAgreed(app, true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Finishing marks the hand-off, by which point no dialog may have been shown.
        waitFor(launcher::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothing() throws Exception {
        AgreementPrefs.setAgreed(app, true);
        // The activity is paused, stopped and destroyed right after setup, before its posted work
        // has a chance to run.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        // Real time passes and queued main-thread work then runs, so a timer left alive after
        // destroy would start an activity and fail the check below.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
