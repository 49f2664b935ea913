/*
 * Shows a reply result for a DoctorPresenter2. On code "0" the result, cast to String, goes to the
 * view's showToast, and other codes make no call. onError forwards its message to showError, and
 * the view must implement DoctorView.
 */
package app.presenter;

import app.api2.DoctorView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

public class ReplyCallback extends BaseObserver {

    public final DoctorPresenter2 presenter;

    public ReplyCallback(DoctorPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((DoctorView) presenter.getView()).showToast((String) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((DoctorView) presenter.getView()).showError(s);
    }
}
