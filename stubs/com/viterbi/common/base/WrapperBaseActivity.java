// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.base;

import android.widget.Toast;

public abstract class WrapperBaseActivity<B, P extends IBasePresenter> extends BaseActivity<B, P> {
    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
