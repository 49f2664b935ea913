package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.List;

/**
 * The value must be a BaseBean with a list result on code "0". Other codes produce no view call.
 */
public class ListResultCallback extends BaseObserver {

    public final ReportPresenter2 presenter;

    public ListResultCallback(ReportPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            presenter.getView().showRegistrations((List) result.getResult());
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
