/*
 * Observer bound to a SimplePresenter3 that sends a BaseBean result list to showCollectionList
 * when the code is "0". Other codes make no view call at all, unlike the list callbacks that fall
 * back to an empty list.
 */
package app.presenter;

import app.api2.CollectionView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.List;

public class ResultListCallback extends BaseObserver {
    public final SimplePresenter3 presenter;

    public ResultListCallback(SimplePresenter3 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((CollectionView) presenter.getView()).showCollectionList((List) bean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((CollectionView) presenter.getView()).showError(msg);
    }
}
