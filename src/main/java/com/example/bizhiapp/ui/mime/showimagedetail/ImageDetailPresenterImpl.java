package com.example.bizhiapp.ui.mime.showimagedetail;

import com.viterbi.common.base.BasePresenterImpl;

import okhttp3.ResponseBody;

/**
 * Downloads the image file and passes its byte stream to the view.
 */
public class ImageDetailPresenterImpl extends BasePresenterImpl<ImageDetailView> implements ImageDetailPresenter {

    public ImageDetailPresenterImpl(ImageDetailView view) {
        super(view);
    }

    @Override
    public void loadImage(String url) {
        // The view's getBitmapSuccess hides this dialog when the download succeeds.
        view.showLoadingDialog();
        subscribe(apiService.downloadFile(url), new com.viterbi.common.net.BaseObserver<ResponseBody>() {
            @Override
            public void onError(com.viterbi.common.exception.ApiException exception) {
                super.onError(exception);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                view.getBitmapSuccess(responseBody.byteStream());
            }
        });
    }
}
