/*
 * Observer that feeds showMoreSysMessages on the ProfilePresenter5's view. It matches
 * ListCallback5 except for the target method, so the caller picks which view method receives the
 * list by choosing the class.
 */
package app.presenter;

import app.api2.MessageView2;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ListRefreshCallback extends BaseObserver {
    public final ProfilePresenter5 presenter;

    public ListRefreshCallback(ProfilePresenter5 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((MessageView2) presenter.getView()).showMoreSysMessages((List) bean.getResult());
        } else {
            ((MessageView2) presenter.getView()).showMoreSysMessages(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((MessageView2) presenter.getView()).showError(msg);
    }
}
