package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Reports to the VideoPresenter2 view; finishLoadMore runs only on code "0", and other codes make
 * no view call.
 */
public class ActionCallback2 extends BaseObserver {
    public final VideoPresenter2 presenter;

    public ActionCallback2(VideoPresenter2 presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().finishLoadMore();
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
