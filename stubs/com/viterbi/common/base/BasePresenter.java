// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.rx.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mView;
    protected ApiService apiService = ApiService.create();
    protected Gson gson = new Gson();

    public BasePresenter(V view) {
        mView = view;
    }

    /**
     * Runs the work on an io thread and delivers the result on the main thread, then closes the
     * view's loading dialog whether it succeeded or failed.
     */
    protected <T> void doSubscribe(Observable<T> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mView::hideLoading)
                .subscribe(observer);
    }
}
