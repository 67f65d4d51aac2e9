/*
 * Callback contract through which a presenter hands the view a downloaded image stream.
 */
package com.example.bizhiapp.ui.mime.showimagedetail;

import com.viterbi.common.base.IBaseView;

import java.io.InputStream;

public interface ImageDetailView extends IBaseView {
    void getBitmapSuccess(InputStream stream);
}
