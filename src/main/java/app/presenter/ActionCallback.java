/*
 * Observer that a SessionPresenter owns for a comment-page request. A "0" code makes the
 * presenter's CommentPageView hide its comment loading, and a failure passes the message to
 * showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.CommentPageView;
import mvp.BaseView;
import observer.BaseObserver;

public class ActionCallback extends BaseObserver {
    public final SessionPresenter presenter;

    public ActionCallback(SessionPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean bean = (BaseBean) result;
        // Only code "0" is acted on; any other code is dropped without telling the view.
        if (bean.getCode().equals("0"))
            ((CommentPageView) this.presenter.getView()).hideCommentLoading();
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
