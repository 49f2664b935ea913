/*
 * Observer for a paged reply handled through a CollectionPresenter. The page given at construction
 * travels back to showCuredPatients together with the result.
 */
package app.presenter;

import app.api2.PatientCuredView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class PagedListCallback5 extends BaseObserver {
    public final CollectionPresenter presenter;
    /**
     * Set once in the constructor, so each page request needs a new instance.
     */
    public final int page;

    public PagedListCallback5(CollectionPresenter presenter, BaseView model, int page) {
        super(model);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        // With page 1, success sends the list and 1, while a non-"0" code sends an empty list and
        // 0.
        if (bean.getCode().equals("0")) {
            ((PatientCuredView) presenter.getView()).showCuredPatients((List) bean.getResult(), page);
        } else {
            // On failure the view gets the previous page number back
            ((PatientCuredView) presenter.getView()).showCuredPatients(new ArrayList<>(), page - 1);
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((PatientCuredView) presenter.getView()).showError(msg);
    }
}
