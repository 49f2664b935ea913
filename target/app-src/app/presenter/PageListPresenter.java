package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.CommentService;
import app.api2.CommentView;
import app.api3.CommentApi;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.ResponseObserver;
import transformer.ObserverWrapper;

/**
 * getApi() is cast to CommentService, so createApi must return an implementation of it.
 */
public class PageListPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new CommentApi();
    }

    public void loadItemsPage(int page, int type) {

        ((CommentService) getApi()).getCommentList(page, type).compose(new ObserverWrapper(getLifecycle()))
                .subscribe(new ResponseObserver(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean baseBean = (BaseBean) o;
                        // A failed page is reported with an empty list against page - 1: page 4
                        // becomes 3, and page 1 becomes 0.
                        if (baseBean.getCode().equals("0")) {
                            ((CommentView) PageListPresenter.this.getView()).showCommentList((List) baseBean.getResult(), page);
                        } else {
                            ((CommentView) PageListPresenter.this.getView()).showCommentList(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean isNetWorkError) {
                        ((CommentView) PageListPresenter.this.getView()).showError(msg);
                    }
                });
    }

}
