package app.base;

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

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.getLifecycleProvider().destroy();
            presenter.view = null;
        }
        super.onDestroy();
    }
}
