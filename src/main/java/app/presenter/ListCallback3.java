/*
 * Handles a system message request made for a ConsultPresenter2: on success it always calls
 * showSysMessages, with getResult() as a List for code "0" and an empty list for any other code,
 * while a failure shows its message instead.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.HomeView;
import mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public class ListCallback3 extends BaseObserver {

    public final ConsultPresenter2 presenter;

    public ListCallback3(ConsultPresenter2 consultPresenter2, BaseView view) {
        super(view);
        presenter = consultPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement HomeView.
            HomeView view = (HomeView) presenter.view();
            view.showSysMessages((List) result.getResult());
        } else {
            HomeView view = (HomeView) presenter.view();
            view.showSysMessages(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        HomeView view = (HomeView) presenter.view();
        view.showError(errorMsg);
    }

}
