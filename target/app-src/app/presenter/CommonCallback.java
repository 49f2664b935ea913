package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Untyped observer, so the value must be a BaseBean or the cast throws. Only code "0" triggers
 * onArticleRefresh, and other codes do nothing.
 */
public class CommonCallback extends BaseObserver {
    public final ArticlePresenter presenter;

    public CommonCallback(ArticlePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().onArticleRefresh();
        }
    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
