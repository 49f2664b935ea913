package mvp;

import app.api2.VideoView3;
import app.presenter.VideoPresenter2;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import observer.BaseObserver;

/**
 * Passes a UserBean result to the presenter's VideoView3. Only code "0" reaches showUser; any
 * other code makes no view call.
 */
public class UserInfoCallback extends BaseObserver {

    public final VideoPresenter2 presenter;

    public UserInfoCallback(VideoPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            VideoView3 view = presenter.view();
            view.showUser((UserBean) result.getResult());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        presenter.view().showError(errorMsg);
    }
}
