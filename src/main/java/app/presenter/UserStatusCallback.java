/*
 * Asks the VideoView of a VideoPresenter4 to refresh once a request succeeds with code "0". Other
 * codes do nothing, and request errors go to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.VideoView;
import mvp.BaseView;
import observer.BaseObserver;

public class UserStatusCallback extends BaseObserver {
    public final VideoPresenter4 presenter;

    public UserStatusCallback(VideoPresenter4 presenter, BaseView requestCallback) {
        super(requestCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The reply's result is never read; only its code decides whether the refresh happens.
        BaseBean baseBean = (BaseBean) result;
        if(baseBean.getCode().equals("0")){
            ((VideoView) presenter.getView()).onVideoRefresh();
        }
    }

    @Override
    public void onError(String msg, boolean isNetworkError) {
        ((VideoView) presenter.getView()).showError(msg);
    }
}
