/*
 * Passes a search result reply for a RecordListPresenter to the view's showSearchItems. Code "0"
 * sends the result list and other codes send a new empty list. The constructor also forwards a
 * caller-chosen showDialog flag to BaseObserver, and the view must implement ItemSearchView.
 */
package app.presenter;

import app.api2.ItemSearchView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class PagedListCallback4 extends BaseObserver {

    public final RecordListPresenter presenter;

    public PagedListCallback4(RecordListPresenter presenter, BaseView view, boolean showDialog) {
        super(view, showDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((ItemSearchView) presenter.getView()).showSearchItems((List) baseBean.getResult());
        }else {
            ((ItemSearchView) presenter.getView()).showSearchItems(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ItemSearchView) presenter.getView()).showError(s);
    }

}
