package com.example.bizhiapp.ui.mime.showimagedetail;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface ImageDetailView extends BaseView {
    /**
     * Receives the raw downloaded bytes; stream may be null.
     */
    void getBitmapSuccess(InputStream stream);
}
