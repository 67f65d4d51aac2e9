// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.base;

public interface IBaseView {
    void showLoadingDialog();

    void hideLoading();

    default void networkstateChange(boolean isConnected) {
    }
}
