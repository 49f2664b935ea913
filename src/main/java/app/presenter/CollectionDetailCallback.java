/*
 * Delivers a collection detail reply to the view of a ChatPresenterFactory. Only code "0" calls
 * showCollectionDetails, with the result cast to MineCollectionDetailsBean. Other codes leave the
 * view untouched, and onError passes its message to showError. The view must implement
 * CollectionDetailsView.
 */
package app.presenter;

import app.api2.CollectionDetailsView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionDetailsBean;
import mvp.BaseView;
import observer.BaseObserver;

public class CollectionDetailCallback extends BaseObserver {

    public final ChatPresenterFactory presenter;

    public CollectionDetailCallback(ChatPresenterFactory presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((CollectionDetailsView) presenter.getView()).showCollectionDetails((MineCollectionDetailsBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((CollectionDetailsView) presenter.getView()).showError(s);
    }
}
