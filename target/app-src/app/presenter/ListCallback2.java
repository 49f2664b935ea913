package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.List;

import app.api2.StatusView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Shows the List result through StatusView; non-"0" codes leave the view unchanged.
 */
public class ListCallback2 extends ResponseObserver {
    public final ContentPresenter presenter;

    public ListCallback2(ContentPresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((StatusView) presenter.getView()).showStatusList((List) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((StatusView) presenter.getView()).showError(msg);
    }
}
