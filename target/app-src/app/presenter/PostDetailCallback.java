package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;

import app.api2.CommentView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Sends a post-detail response to the presenter's view, which must implement CommentView; the view
 * is fetched when the response arrives.
 */
public class PostDetailCallback extends ResponseObserver {
    public final PageListPresenter presenter;

    public PostDetailCallback(PageListPresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // Any code other than "0" is dropped with no view call; only request errors reach
        // showError.
        if (baseBean.getCode().equals("0")) {
            ((CommentView) presenter.getView()).showPostDetail((PostBean) baseBean.getResult());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((CommentView) presenter.getView()).showError(msg);
    }
}
