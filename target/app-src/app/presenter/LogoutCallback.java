package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Code "0" only calls hideVideoLoading. Other codes make no view call, so nothing is hidden then.
 */
public class LogoutCallback extends BaseObserver {
    public final VideoPresenter presenter;

    public LogoutCallback(VideoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object value) {

        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().hideVideoLoading();
        }

    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
