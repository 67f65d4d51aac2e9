// Stand-in for the XPopup library, which no registry here serves: a plain confirm dialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

public class XPopup {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Gives a platform AlertDialog, unlike XPopup, whose asConfirm gives a ConfirmPopupView.
         */
        public AlertDialog asConfirm(String title, String content, OnConfirmListener listener) {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> listener.onConfirm()).create();
        }
    }
}
