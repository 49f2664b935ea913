/*
 * On a CommentPresenter reply with code "0", shows the result text as a toast. Other codes are
 * ignored, and errors go to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

public class ImageUrlCallback extends BaseObserver {

    public final CommentPresenter presenter;

    public ImageUrlCallback(CommentPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        BaseBean result = (BaseBean) value;
        if (result.getCode().equals("0")) {
            // The result is cast to String, so a "0" reply must carry text.
            presenter.getView().showToast((String) result.getResult());
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
