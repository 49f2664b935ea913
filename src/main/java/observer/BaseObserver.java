package observer;

import com.lanrafen.gwo.bean.BaseBean;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import mvp.BaseView;
import toast.ToastUtils;

/**
 * Delivers a request's answer to onSuccess. An envelope with code "-1" shows its msg to the user
 * once: the observer shows it where the callback showed no message itself. A
 * failed request goes to onFailure (by default onError, which shows the message). Either way a
 * loading state that onSubscribe began ends.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public final BaseView view;
    public final boolean showDialog;

    public BaseObserver(BaseView view) {
        this(view, false);
    }

    public BaseObserver(BaseView view, boolean showDialog) {
        this.view = view;
        this.showDialog = showDialog;
    }

    public abstract void onSuccess(T value);

    public void onError(String message, boolean networkError) {
        if (view != null) {
            view.showError(message);
        }
    }

    public void onFailure(String message, boolean networkError) {
        onError(message, networkError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T value) {
        int shown = ToastUtils.shownCount;
        onSuccess(value);
        if (value instanceof BaseBean && "-1".equals(((BaseBean<?>) value).getCode()) && view != null && ToastUtils.shownCount == shown) {
            view.showError(((BaseBean<?>) value).getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog && view != null) {
            view.hideLoading();
        }
        boolean networkError = e instanceof IOException;
        onFailure(networkError ? "网络连接失败，请检查网络" : String.valueOf(e.getMessage()), networkError);
    }

    @Override
    public void onComplete() {
        if (showDialog && view != null) {
            view.hideLoading();
        }
    }
}
