/*
 * Handles a video list request made for a ConsultPresenter2: a "0" reply shows getResult() as a
 * List with the value AppUtils.pageCount gives for the total count and 40, any other code shows an
 * empty list with 0, and a failure shows its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.HomeView;
import mvp.BaseView;
import ui.widget.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PagedListCallback3 extends BaseObserver {

    public final ConsultPresenter2 presenter;

    public PagedListCallback3(ConsultPresenter2 consultPresenter2, BaseView view) {
        super(view);
        presenter = consultPresenter2;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement HomeView.
            HomeView view = (HomeView) presenter.view();
            view.showVideoList((List) result.getResult(), AppUtils.pageCount(result.getCount(), 40));
        } else {
            HomeView view = (HomeView) presenter.view();
            view.showVideoList(new ArrayList<>(), 0);
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        HomeView view = (HomeView) presenter.view();
        view.showError(errorMsg);
    }

}
