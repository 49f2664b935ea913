package presenter;

import app.api2.UserView;
import app.presenter.UserPresenter2;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Head-image update: on code "0" the new image url it was made with goes to the UserView's
 * onRequestFailed, which stores it. Other codes make no view call.
 */
public class HeadImgUpdateCallback extends BaseObserver {
    public final UserPresenter2 presenter;
    public final String headImg;

    public HeadImgUpdateCallback(UserPresenter2 presenter, BaseView view, String headImg) {
        super(view);
        this.presenter = presenter;
        this.headImg = headImg;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((UserView) presenter.getView()).onRequestFailed(headImg);
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((UserView) presenter.getView()).showError(s);
    }
}
