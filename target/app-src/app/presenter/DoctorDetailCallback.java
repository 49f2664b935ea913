package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Unlike DoctorCallback, a non-"0" code still calls showDoctor, passing null. The view must
 * therefore accept a null doctor.
 */
public class DoctorDetailCallback extends BaseObserver {
    public final DoctorPresenter presenter;

    public DoctorDetailCallback(DoctorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object value) {

        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showDoctor((DoctorBean) userBean.getResult());
        } else {
            presenter.getView().showDoctor(null);
        }

    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
