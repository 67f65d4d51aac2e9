// Stand-in for the maker's base library (not served by any registry): the consent dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Listener {
        void onAgreementClick();

        void onRefuse();

        void onPrivacyClick();

        void onAgree();
    }

    private final LinearLayout layout;

    public PermissionsDialog(Context context, Listener listener) {
        super(context);
        setCancelable(false);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        add(new TextView(context), "请阅读并同意《用户服务协议》和《隐私政策》后使用本应用。", null);
        add(new TextView(context), "《用户服务协议》", v -> listener.onAgreementClick());
        add(new TextView(context), "《隐私政策》", v -> listener.onPrivacyClick());
        add(new Button(context), "同意", v -> {
            dismiss();
            listener.onAgree();
        });
        add(new Button(context), "不同意", v -> {
            dismiss();
            listener.onRefuse();
        });
        setContentView(layout);
    }

    private void add(TextView view, String text, View.OnClickListener listener) {
        view.setText(text);
        view.setOnClickListener(listener);
        layout.addView(view);
    }
}
