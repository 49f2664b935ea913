package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Code "0" shows the result list. Any other code shows an empty list, never an error, so the list
 * view is still updated.
 */
public class DoctorListCallback2 extends BaseObserver {
    public final DoctorPresenter presenter;

    public DoctorListCallback2(DoctorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showItemList((List) userBean.getResult());
        } else {
            presenter.getView().showItemList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
