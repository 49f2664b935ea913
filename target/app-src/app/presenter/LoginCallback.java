package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The value must be a BaseBean with a UserBean result on code "0". Other codes are ignored.
 */
public class LoginCallback extends BaseObserver {

    public final ArticlePresenter presenter;

    public LoginCallback(ArticlePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            presenter.getView().showUser((UserBean) result.getResult());
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
