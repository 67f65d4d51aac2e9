// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.rx;

import com.viterbi.common.error.ErrorInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T data);

    public void onFailure(ErrorInfo errorInfo) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(new ErrorInfo(e));
    }

    @Override
    public void onComplete() {
    }
}
