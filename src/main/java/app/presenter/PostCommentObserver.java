package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Result of posting a comment for VideoPresenter2; showEmpty runs only on code "0", and other codes
 * make no view call.
 */
public class PostCommentObserver extends BaseObserver {
    public final VideoPresenter2 presenter;

    public PostCommentObserver(VideoPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
