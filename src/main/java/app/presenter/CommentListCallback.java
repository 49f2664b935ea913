/*
 * Delivers a paged list reply for a DoctorPresenter2 to the view's showCuredPatients, using the
 * page it was constructed with. The view must implement DoctorView.
 */
package app.presenter;

import app.api2.DoctorView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class CommentListCallback extends BaseObserver {

    public final DoctorPresenter2 presenter;
    public final int page;

    public CommentListCallback(DoctorPresenter2 presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // Code "0" passes the result list and the page. Other codes pass an empty list and page
        // minus one, so page 1 is reported as 0.
        if (baseBean.getCode().equals("0")) {
            ((DoctorView) presenter.getView()).showCuredPatients((List) baseBean.getResult(),page);
        }else {
            ((DoctorView) presenter.getView()).showCuredPatients(new ArrayList<>(),page-1);
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((DoctorView) presenter.getView()).showError(s);
    }
}
