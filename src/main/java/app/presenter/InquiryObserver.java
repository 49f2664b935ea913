package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Deleting an inquiry form: on code "0" the position the dialog was opened for goes to the
 * FormView's showFormStatus, which removes that row.
 */
public class InquiryObserver extends BaseObserver {
    public final CommentPresenter2 presenter;
    public final int position;

    public InquiryObserver(CommentPresenter2 presenter, BaseView<Object> view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().showFormStatus(position);
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
