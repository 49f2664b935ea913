/*
 * Handles an order detail request made for a ProfilePresenter4: on success showOrderDetails always
 * runs, with getResult() as a List for code "0" and an empty list for any other code, and a
 * failure shows its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.OrderView;
import mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TopicListCallback extends BaseObserver {

    public final ProfilePresenter4 presenter;

    public TopicListCallback(ProfilePresenter4 profilePresenter4, BaseView view) {
        super(view);
        presenter = profilePresenter4;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement OrderView, or this cast throws
            // ClassCastException.
            OrderView view = (OrderView) presenter.view();
            view.showOrderDetails((List) result.getResult());
        } else {
            OrderView view = (OrderView) presenter.view();
            view.showOrderDetails(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        OrderView view = (OrderView) presenter.view();
        view.showError(errorMsg);
    }

}
