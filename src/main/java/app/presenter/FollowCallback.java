package app.presenter;

import app.api2.ItemManageView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The presenter's view must implement ItemManageView. onCommentPosted fires only on code "0", and
 * other codes produce no callback.
 */
public class FollowCallback extends BaseObserver {

    public final ArticlePresenter2 presenter;

    public FollowCallback(ArticlePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((ItemManageView) presenter.getView()).onCommentPosted();
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ItemManageView) presenter.getView()).showError(s);
    }
}
