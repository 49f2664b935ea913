/*
 * Handles the reply to a request made for a PageListPresenter: a code of "0" calls hidePostLoading
 * on the presenter's view, any other code is ignored, and a failure passes its message to
 * showError.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.CommentView;
import mvp.BaseView;

public class ActionCallback3 extends BaseObserver {

    public final PageListPresenter presenter;

    public ActionCallback3(PageListPresenter pageListPresenter, BaseView view) {
        super(view);
        presenter = pageListPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement CommentView, or this cast throws
            // ClassCastException.
            CommentView view = (CommentView) presenter.view();
            view.hidePostLoading();
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        CommentView view = (CommentView) presenter.view();
        view.showError(errorMsg);
    }

}
