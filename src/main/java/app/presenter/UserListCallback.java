/*
 * Shows a list fetched for UserListPresenter on an ItemPagingView2. Unlike
 * UserListPresenter.loadList, it passes no paging data.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.ItemPagingView2;
import mvp.BaseView;
import observer.BaseObserver;

public class UserListCallback extends BaseObserver {
    public final UserListPresenter presenter;

    /**
     * The presenter's view must implement ItemPagingView2, since every outcome casts to it.
     */
    public UserListCallback(UserListPresenter presenter, BaseView requestCallback) {
        super(requestCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean baseBean = (BaseBean) result;
        // A non-"0" code still calls showItemList with an empty ArrayList, so the view receives a
        // list in both outcomes.
        if (baseBean.getCode().equals("0")) {
            ((ItemPagingView2) presenter.getView()).showItemList((List) baseBean.getResult());
        } else {
            ((ItemPagingView2) presenter.getView()).showItemList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean isNetworkError) {
         ((ItemPagingView2) presenter.getView()).showError(msg);
    }
}
