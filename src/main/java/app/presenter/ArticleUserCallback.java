/*
 * Handles a user lookup made for an ArticlePresenter2: when the reply code is "0" it casts
 * getResult() to UserBean and passes it to showUser on the ItemManageView; other codes are ignored
 * and failures go to showError.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import app.api2.ItemManageView;
import mvp.BaseView;

public class ArticleUserCallback extends BaseObserver {

    public final ArticlePresenter2 presenter;

    public ArticleUserCallback(ArticlePresenter2 articlePresenter, BaseView view) {
        super(view);
        presenter = articlePresenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement ItemManageView.
            ItemManageView view = (ItemManageView) presenter.view();
            view.showUser((UserBean) result.getResult());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        ItemManageView view = (ItemManageView) presenter.view();
        view.showError(errorMsg);
    }

}
