package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Deleting a feedback form: on code "0" the position the dialog was opened for goes to the
 * FormView's showFormResult, which removes that row.
 */
public class AddRecordObserver extends BaseObserver {
    public final CommentPresenter2 presenter;
    public final int position;

    public AddRecordObserver(CommentPresenter2 presenter, BaseView<Object> view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode().equals("0")) {
            presenter.getView().showFormResult(position);
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
