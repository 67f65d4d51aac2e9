// Stand-in for the maker's base library (not served by any registry): the agreement and privacy page,
// its text built in code from the extras it is given.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum Type {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String text;
        if (Type.privacy.name().equals(getIntent().getStringExtra("type"))) {
            text = "隐私政策\n\n" + company + "（" + app + "）在渠道 " + getIntent().getStringExtra("channelType")
                    + " 上按本政策处理您的个人信息。全文：" + getIntent().getStringExtra("app_privacy");
        } else {
            text = "用户服务协议\n\n本协议由 " + company + " 与您就使用 " + app + " 订立。";
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
