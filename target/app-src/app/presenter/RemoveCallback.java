package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * position is fixed at construction and handed back unchanged to showFormError, only on code "0".
 */
public class RemoveCallback extends BaseObserver {
    public final CommentPresenter2 presenter;
    public final int position;

    public RemoveCallback(CommentPresenter2 presenter, BaseView<Object> view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().showFormError(position);
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
