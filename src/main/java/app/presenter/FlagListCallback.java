/*
 * Observer bound to an ArticlePresenter3 that routes a BaseBean list reply to showItemListPage.
 * Code "0" delivers the result list and any other code an empty list, so each successful reply
 * produces exactly one showItemListPage call.
 */
package app.presenter;

import app.api2.ItemView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class FlagListCallback extends BaseObserver {
    public final ArticlePresenter3 presenter;

    /**
     * showLoading goes unchanged to BaseObserver's two-argument constructor. The caller decides
     * per instance what ArticlePresenter3's inline observers fix with false.
     */
    public FlagListCallback(ArticlePresenter3 presenter, BaseView model, boolean showLoading) {
        super(model, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((ItemView) presenter.getView()).showItemListPage((List) bean.getResult());
        } else {
            ((ItemView) presenter.getView()).showItemListPage(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((ItemView) presenter.getView()).showError(msg);
    }
}
