package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Code "0" only calls showEmptyState, and the result is never read. Other codes are ignored.
 */
public class DoctorListDeleteCallback extends BaseObserver {

    public final DoctorListPresenter presenter;

    public DoctorListDeleteCallback(DoctorListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            presenter.getView().showEmptyState();
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
