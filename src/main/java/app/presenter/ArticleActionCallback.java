/*
 * Handles the reply to a request made for an ArticlePresenter2: a code of "0" calls finishLoadMore
 * on the presenter's ItemManageView, other codes change nothing, and a failure passes its message
 * to showError.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.ItemManageView;
import mvp.BaseView;

public class ArticleActionCallback extends BaseObserver {

    public final ArticlePresenter2 presenter;

    public ArticleActionCallback(ArticlePresenter2 articlePresenter, BaseView view) {
        super(view);
        presenter = articlePresenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The reply must be a BaseBean whose code is not null, since equals is called on it.
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            ItemManageView view = (ItemManageView) presenter.view();
            view.finishLoadMore();
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        ItemManageView view = (ItemManageView) presenter.view();
        view.showError(errorMsg);
    }

}
