/*
 * Observer held by a ProfilePresenter5 for system messages. Code "0" sends the result list to
 * showSysMessages and any other code sends an empty list; failures reach showError.
 * ListRefreshCallback repeats this logic against showMoreSysMessages.
 */
package app.presenter;

import app.api2.MessageView2;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ListCallback5 extends BaseObserver {
    public final ProfilePresenter5 presenter;

    public ListCallback5(ProfilePresenter5 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((MessageView2) presenter.getView()).showSysMessages((List) bean.getResult());
        } else {
            ((MessageView2) presenter.getView()).showSysMessages(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((MessageView2) presenter.getView()).showError(msg);
    }
}
