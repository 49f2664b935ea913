package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;

import app.api2.CommentView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Shows a user returned through PageListPresenter; its view must implement CommentView.
 */
public class UserInfoCallback4 extends ResponseObserver {
    public final PageListPresenter presenter;

    public UserInfoCallback4(PageListPresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // The result is cast to UserBean; non-"0" codes produce no view call.
        if (baseBean.getCode().equals("0")) {
            ((CommentView) presenter.getView()).showUserInfo((UserBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((CommentView) presenter.getView()).showError(msg);
    }
}
