package app.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;

import mvp.BasePresenter;
import mvp.BaseView;

import toast.ToastUtils;

/**
 * A screen with a presenter: createPresenter() runs after the views are bound and before
 * initView; the presenter's view is this screen until it is destroyed.
 */
public abstract class BaseActivity2<T extends BasePresenter> extends BaseActivity implements BaseView {
    public T presenter;

    public abstract BasePresenter createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void afterBind() {
        presenter = (T) createPresenter();
        if (presenter != null) {
            presenter.view = this;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Registers a receiver for this app's own broadcasts. From Android 13 it says so; Android 14
     * refuses a receiver that names no export flag.
     */
    public void registerOwnReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.getLifecycleProvider().destroy();
            presenter.view = null;
        }
        super.onDestroy();
    }
}
