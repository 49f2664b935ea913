/*
 * Observer for one page of a doctor list requested through CommentPresenter3. It keeps the
 * requested page number and passes it back to the view with the reply.
 */
package app.presenter;

import app.api2.DoctorListView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class DoctorPagedCallback2 extends BaseObserver {
    public final CommentPresenter3 presenter;
    /**
     * Fixed at construction, so each page request needs its own instance carrying its page.
     */
    public final int page;

    public DoctorPagedCallback2(CommentPresenter3 presenter, BaseView model, int page) {
        super(model);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        // For page 4, success gives showDoctorCuredList the list and 4, while a non-"0" code gives
        // an empty list and 3.
        if (bean.getCode().equals("0")) {
            ((DoctorListView) presenter.getView()).showDoctorCuredList((List) bean.getResult(), page);
        } else {
            // On failure the view gets the previous page number back
            ((DoctorListView) presenter.getView()).showDoctorCuredList(new ArrayList<>(), page - 1);
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((DoctorListView) presenter.getView()).showError(msg);
    }
}
