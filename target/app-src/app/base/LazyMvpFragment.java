package app.base;

import mvp.BasePresenter;
import mvp.BaseView;

import toast.ToastUtils;

/**
 * Same presenter handling as MvpFragment, plus lazyLoad when the fragment becomes visible.
 */
public abstract class LazyMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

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
     * lazyLoad runs each time the fragment becomes visible. That can happen more than once, and it
     * can happen before onCreateView, when the views and presenter are not yet set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public abstract void lazyLoad();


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
