package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.List;

/**
 * Code "0" shows the result as the status list. Any other code shows a fixed error message, not an
 * empty list.
 */
public class PatientListCallback extends BaseObserver {

    public final PatientPresenter presenter;

    public PatientListCallback(PatientPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            presenter.getView().showStatusList((List) result.getResult());
        } else {
            presenter.getView().showError("数据错误");
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
