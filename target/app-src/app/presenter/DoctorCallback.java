package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The value must be a BaseBean whose result is a DoctorBean when the code is "0". Any other code
 * leaves the view untouched.
 */
public class DoctorCallback extends BaseObserver {
    public final CommentPresenter presenter;

    public DoctorCallback(CommentPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object value) {

        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showDoctor((DoctorBean) userBean.getResult());
        }

    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
