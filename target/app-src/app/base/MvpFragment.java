package app.base;

import mvp.BasePresenter;
import mvp.BaseView;

import toast.ToastUtils;

/**
 * Links the presenter to this view when the view is created, and clears the link on destroy so the
 * presenter no longer holds the fragment.
 */
public abstract class MvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    public T presenter;

    @Override
    public void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.view = this;
        }
    }

    public abstract T createPresenter();

    /**
     * Needs a BaseActivity host, because activity is null otherwise.
     */
    @Override
    public void showLoading() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.view = null;
        }
    }
}
