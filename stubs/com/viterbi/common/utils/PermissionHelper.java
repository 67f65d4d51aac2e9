// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public interface PermissionCallback {
        void onResult(boolean success);
    }

    /**
     * Asks for those of the permissions not yet granted, after explaining with explainText, and shows
     * refusedPrompt when they are refused. The callback gets whether all are granted.
     */
    public static void requestPermissions(FragmentActivity activity, boolean explain, boolean showRefused, String title,
                                          String explainText, boolean cancelable, String refusedPrompt,
                                          PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(explainText).setCancelable(cancelable)
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .setPositiveButton("确定", (dialog, which) -> activity.getActivityResultRegistry().register(
                        "permissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            boolean granted = !result.isEmpty() && !result.containsValue(false);
                            if (!granted) {
                                Toast.makeText(activity, refusedPrompt, Toast.LENGTH_LONG).show();
                            }
                            callback.onResult(granted);
                        }).launch(missing.toArray(new String[0])))
                .show();
    }
}
