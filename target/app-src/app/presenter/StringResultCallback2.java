package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.DoctorView3;
import mvp.BaseView;
import observer.ResponseObserver;

public class StringResultCallback2 extends ResponseObserver {
    public final FavoriteListPresenter presenter;
    /**
     * Position supplied by the caller, echoed back to showBookResult alongside the result.
     */
    public final int index;

    public StringResultCallback2(FavoriteListPresenter presenter, BaseView baseView, int index) {
        super((BaseView) baseView);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // The result must be a String; any other code produces no view call.
        if (baseBean.getCode().equals("0")) {
            ((DoctorView3) presenter.getView()).showBookResult((String) baseBean.getResult(), index);
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((DoctorView3) presenter.getView()).showError(msg);
    }
}
