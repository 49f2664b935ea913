/*
 * Observer for a paged post list requested through RecordPresenter2. It remembers the requested
 * page and passes it, together with the reply's total count, to showPostList.
 */
package app.presenter;

import app.api2.PostView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class PagedCountCallback extends BaseObserver {
    public final RecordPresenter2 presenter;
    public final int page;

    public PagedCountCallback(RecordPresenter2 presenter, BaseView model, int page) {
        super(model);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        // Page 2 with code "0" gives the list, 2 and bean.getCount(). Any other code gives an
        // empty list, 1 and a count of 0.
        if (bean.getCode().equals("0")) {
            ((PostView) presenter.getView()).showPostList((List) bean.getResult(), page, bean.getCount());
        } else {
            // On failure the view gets the previous page number back
            ((PostView) presenter.getView()).showPostList(new ArrayList<>(), page - 1, 0);
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((PostView) presenter.getView()).showError(msg);
    }
}
