package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.List;

import app.api2.MineFormItemView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Shows the List result through MineFormItemView; non-"0" codes leave the view unchanged.
 */
public class ListCallback extends ResponseObserver {
    public final MinePresenter presenter;

    public ListCallback(MinePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((MineFormItemView) presenter.getView()).showMineFormItems((List) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((MineFormItemView) presenter.getView()).showError(msg);
    }
}
