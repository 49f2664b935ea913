/*
 * Handles a user request made for a VideoPresenter3: a "0" reply passes getResult() as a UserBean
 * to the VideoDetailView's showUser, other codes are ignored, and a failure shows its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import app.api2.VideoDetailView;
import mvp.BaseView;

public class UserInfoCallback5 extends BaseObserver {

    public final VideoPresenter3 presenter;

    public UserInfoCallback5(VideoPresenter3 videoPresenter2, BaseView view) {
        super(view);
        presenter = videoPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement VideoDetailView, or this cast throws
            // ClassCastException.
            VideoDetailView view = (VideoDetailView) presenter.view();
            view.showUser((UserBean) result.getResult());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        VideoDetailView view = (VideoDetailView) presenter.view();
        view.showError(errorMsg);
    }

}
