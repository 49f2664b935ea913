/*
 * Observer for a VideoPresenter4 request. On code "0" it calls the VideoView's onVideoLoadStart
 * without reading the result, and a failure goes to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.VideoView;
import mvp.BaseView;
import observer.BaseObserver;

public class SimpleCallback extends BaseObserver {
    public final VideoPresenter4 presenter;

    public SimpleCallback(VideoPresenter4 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.getCode().equals("0"))
            ((VideoView) presenter.getView()).onVideoLoadStart();
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
