/*
 * Contract for a presenter that fetches an image by its URL.
 */
package com.example.bizhiapp.ui.mime.showimagedetail;

import com.viterbi.common.base.IBasePresenter;

public interface ImageDetailPresenter extends IBasePresenter {
    void loadImage(String url);
}
