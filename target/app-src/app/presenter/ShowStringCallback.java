package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Reports to the ConfigPresenter's current view rather than to the view handed to the superclass
 * constructor.
 */
public class ShowStringCallback extends BaseObserver {
    public final ConfigPresenter presenter;

    public ShowStringCallback(ConfigPresenter presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean=(BaseBean) t;
        // Any code other than "0" leaves the view untouched.
        if (bean.getCode().equals("0")) {
            presenter.getView().showBindError((String) bean.getResult());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
