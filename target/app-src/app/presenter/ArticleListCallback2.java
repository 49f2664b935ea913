package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.ItemManageView;
import mvp.BaseView;
import observer.ResponseObserver;

public class ArticleListCallback2 extends ResponseObserver {

    public final ArticlePresenter2 presenter;

    /**
     * isHandleLogin is forwarded unchanged to ResponseObserver, so each caller picks it per
     * request.
     */
    public ArticleListCallback2(ArticlePresenter2 presenter, BaseView baseView, boolean isHandleLogin) {
        super((BaseView) baseView, isHandleLogin);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // Non-"0" codes still call showItemList, with an empty list, so every response updates the
        // view.
        if (baseBean.getCode().equals("0")) {
            ((ItemManageView) presenter.getView()).showItemList((List) baseBean.getResult());
        } else {
            ((ItemManageView) presenter.getView()).showItemList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((ItemManageView) presenter.getView()).showError(msg);
    }
}
