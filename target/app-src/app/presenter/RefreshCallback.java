package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.CommentView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * On code "0" only asks the CommentView to show post loading; the response result is not read.
 */
public class RefreshCallback extends ResponseObserver {
    public final PageListPresenter presenter;

    public RefreshCallback(PageListPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((CommentView) presenter.getView()).showPostLoading();
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((CommentView) presenter.getView()).showError(msg);
    }
}
