/*
 * Passes the user returned by a request from VideoPresenter4 to its VideoView. Only code "0" calls
 * showVideoUser, with the result cast to UserBean. Other codes leave the view untouched.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api2.VideoView;
import mvp.BaseView;
import observer.BaseObserver;

public class UserInfoCallback8 extends BaseObserver {
    public final VideoPresenter4 presenter;

    public UserInfoCallback8(VideoPresenter4 presenter, BaseView requestCallback) {
        super(requestCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if(baseBean.getCode().equals("0")){
            ((VideoView) presenter.getView()).showVideoUser((UserBean) baseBean.getResult());
        }

    }

    /**
     * Request errors reach showError whatever isNetworkError says.
     */
    @Override
    public void onError(String msg, boolean isNetworkError) {
        ((VideoView) presenter.getView()).showError(msg);

    }
}
