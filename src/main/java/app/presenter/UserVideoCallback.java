/*
 * Routes the reply of a user-video request to the view, which is read from the presenter when the
 * reply arrives and cast to UserVideoView.
 */
package app.presenter;

import app.api2.UserVideoView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserVideoBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * On code "0" the video goes to the UserVideoView's showUserVideo; other codes make no view call.
 */
public class UserVideoCallback extends BaseObserver {
    public final UserVideoPresenter presenter;

    public UserVideoCallback(UserVideoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        // The result is cast to UserVideoBean, so a reply with code "0" must carry one.
        if (bean.getCode().equals("0")) {
            ((UserVideoView) presenter.getView()).showUserVideo((UserVideoBean) bean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((UserVideoView) presenter.getView()).showError(s);
    }
}
