/*
 * Base class for Robolectric tests of the app, giving them a local HTTP server over files in
 * stubs/assets, a poll loop that drives the main looper, shortcuts for dialogs and permission
 * prompts, database counts and a search of a view tree by text. serveAssets stores its server so
 * the shared tearDown can stop it; tearDown also clears Glide and closes the database singleton,
 * so each test starts fresh.
 */
package com.example.bizhiapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bizhiapp.dao.MyDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Shared by the job tests: the asset stand-in of stubs/ served on a free local port, waiting on
 * the main looper, the database, and finding views by text.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HttpServer server;

    /**
     * Serves stubs/assets and points https://assets.example/ at it; returns the server's base URL.
     */
    protected String serveAssets() throws Exception {
        // Port 0 lets the system pick a free port, so runs do not clash; the bound port is read
        // back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Request paths resolve against stubs/assets under the working directory, so tests
            // must run from the directory that holds stubs.
            Path file = Paths.get("stubs/assets", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 tells HttpServer there is no body, which is how a missing file
            // becomes an empty 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Published as the system property assets.url; tearDown clears it so it does not leak into
        // later tests.
        System.setProperty("assets.url", url);
        return url;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("assets.url");
        if (server != null) {
            server.stop(0);
        }
        // Glide keeps a process-wide singleton; tearing it down keeps loads from one test from
        // reaching the next.
        Glide.tearDown();
        // Reflection reaches MyDatabase's private singleton by its field name; closing and nulling
        // it makes the next getInstance build a new database.
        Field instance = MyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((MyDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 s; the condition is checked before each idle, so one that
        // is already true returns at once without running queued work.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the tasks queued on the main looper, giving posted callbacks the chance to make
            // the condition true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks the positive button of the newest alert dialog.
     */
    protected static void confirmAlert() {
        // Fails with a NullPointerException if no alert dialog has been shown yet.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the activity's last permission request, granting or refusing all it asked for.
     */
    protected static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The array starts as zeros, which equals PERMISSION_GRANTED, so granting leaves it as is
        // and refusing fills it with PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting also updates the application's permission state, so later permission checks
            // agree with the result delivered.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // Delivered straight to the activity with the request's own code and permissions, as the
        // platform does once the user answers.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a query whose first column of the first row is an integer, such as a COUNT, on the
     * app's database, opening it if no test has yet.
     */
    protected static int count(String sql, Object... args) {
        try (Cursor cursor = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).query(sql, args)) {
            // The query must return a row; getInt on an empty cursor throws.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Depth-first search returning the first view, in pre-order, whose whole text equals the given
     * string, or null when none matches.
     */
    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The loop condition also guards the cast, so a view that is not a group skips the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
