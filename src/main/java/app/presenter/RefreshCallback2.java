/*
 * Handles a request made for a VideoPresenter3: a "0" reply calls showVideoEmpty on the
 * VideoDetailView, other codes are ignored, and a failure shows its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.VideoDetailView;
import mvp.BaseView;

public class RefreshCallback2 extends BaseObserver {

    public final VideoPresenter3 presenter;

    public RefreshCallback2(VideoPresenter3 videoPresenter2, BaseView view) {
        super(view);
        presenter = videoPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        // getCode() must not be null, since equals is called on it.
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement VideoDetailView.
            VideoDetailView view = (VideoDetailView) presenter.view();
            view.showVideoEmpty();
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        VideoDetailView view = (VideoDetailView) presenter.view();
        view.showError(errorMsg);
    }

}
