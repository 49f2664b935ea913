package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * On code "0" the video is gone and the view's onItemLiked leaves the screen; other codes show the
 * server's message.
 */
public class DeleteVideoObserver extends BaseObserver {
    public final PostVideoPresenter presenter;

    public DeleteVideoObserver(PostVideoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().onItemLiked();
        } else {
            presenter.getView().showError(bean.getMsg());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
