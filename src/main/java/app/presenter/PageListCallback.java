/*
 * Delivers one page of comments for SessionPresenter to a CommentPageView, together with the total
 * count from the reply.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.CommentPageView;
import mvp.BaseView;
import observer.BaseObserver;

public class PageListCallback extends BaseObserver {
    public final SessionPresenter presenter;
    /**
     * The page number the request was made for, which is echoed back to the view.
     */
    public final int page;

    public PageListCallback(SessionPresenter eventPresenter, BaseView requestCallback, int page) {
        super(requestCallback);
        this.presenter = eventPresenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean baseBean = (BaseBean) result;
        // Any non-"0" code sends an empty list, page - 1 and a count of 0. For page 1, the view
        // receives page 0.
        if(baseBean.getCode().equals("0")){
            ((CommentPageView) presenter.getView()).showCommentPage((List) baseBean.getResult(),page,baseBean.getCount());
        }else {
            ((CommentPageView) presenter.getView()).showCommentPage(new ArrayList<>(),page-1 ,0);
        }

    }

    @Override
    public void onError(String msg, boolean isNetworkError) {
      ((CommentPageView) presenter.getView()).showError(msg);
    }
}
