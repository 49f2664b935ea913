/*
 * Observer for a VideoPresenter request. On code "0" it calls showVideoEmpty on the VideoView2
 * without reading the result, and failures go to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.VideoView2;
import mvp.BaseView;
import observer.BaseObserver;

public class VideoCallback extends BaseObserver {
    public final VideoPresenter presenter;

    public VideoCallback(VideoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.getCode().equals("0"))
            ((VideoView2) presenter.getView()).showVideoEmpty();
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
