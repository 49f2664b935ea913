package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Code "0" only calls onLoadStart, and the result is never read. Other codes are ignored.
 */
public class LogoutRequestCallback  extends BaseObserver {
    public final ArticlePresenter presenter;

    public LogoutRequestCallback(ArticlePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            presenter.getView().onLoadStart();
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
