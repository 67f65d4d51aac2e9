package com.example.bizhiapp.ui.mime.showimagedetail;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ErrorInfo;
import com.viterbi.common.rx.BaseObserver;

import okhttp3.ResponseBody;

/**
 * Downloads the image file and passes its byte stream to the view, which reads it at once; the
 * body is closed after.
 */
public class ImageDetailPresenterImpl extends BasePresenter<ImageDetailView> implements ImageDetailPresenter {

    public ImageDetailPresenterImpl(ImageDetailView view) {
        super(view);
    }

    @Override
    public void loadImage(String url) {
        // The view's getBitmapSuccess hides this dialog when the download succeeds.
        mView.showLoadingDialog();
        doSubscribe(apiService.downloadFile(url), new BaseObserver<ResponseBody>() {
            @Override
            public void onFailure(ErrorInfo exception) {
                super.onFailure(exception);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                mView.getBitmapSuccess(responseBody.byteStream());
                responseBody.close();
            }
        });
    }
}
