package com.example.bizhiapp.ui.mime.showimagedetail;

import com.viterbi.common.base.BasePresenter;

/**
 * Starts a download of the picture at url.
 */
public interface ImageDetailPresenter extends BasePresenter {
    void loadImage(String url);
}
