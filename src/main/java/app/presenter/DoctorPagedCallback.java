/*
 * Shows one page of cured patients from a CommentPresenter reply. The page number is fixed when
 * the callback is built and is passed back to the view with the list.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class DoctorPagedCallback extends BaseObserver {

    public final CommentPresenter presenter;

    /**
     * The page this callback reports, set once in the constructor.
     */
    public final int page;

    public DoctorPagedCallback(CommentPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            presenter.getView().showCuredPatients((List) result.getResult(), page);
        } else {
            // Any code other than "0" shows an empty list with page minus one, so a callback built
            // for page 1 tells the view page 0.
            presenter.getView().showCuredPatients(new ArrayList<>(), page - 1);
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
