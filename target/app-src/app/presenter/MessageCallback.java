package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

public class MessageCallback extends BaseObserver {
    public final RegisterPresenter presenter;

    public MessageCallback(RegisterPresenter presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        // Both branches show the server's msg: code "0" uses showServerError, any other code uses
        // showError, which also receives transport failures.
        if (bean.getCode().equals("0")) {
            presenter.getView().showServerError(bean.getMsg());
        } else {
            presenter.getView().showError(bean.getMsg());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
