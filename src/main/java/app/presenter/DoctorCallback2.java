/*
 * Observer held by a CommentPresenter3 for a doctor reply. Code "0" casts the result to DoctorBean
 * for showDoctorList. Any other code passes the server's own msg to showDoctorError, which keeps
 * those replies apart from transport failures; the failures go to showError.
 */
package app.presenter;

import app.api2.DoctorListView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import observer.BaseObserver;

public class DoctorCallback2 extends BaseObserver {
    public final CommentPresenter3 presenter;

    public DoctorCallback2(CommentPresenter3 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((DoctorListView) presenter.getView()).showDoctorList((DoctorBean) bean.getResult());
        } else {
            ((DoctorListView) presenter.getView()).showDoctorError(bean.getMsg());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((DoctorListView) presenter.getView()).showError(msg);
    }
}
