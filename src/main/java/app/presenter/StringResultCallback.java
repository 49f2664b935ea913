/*
 * Observer for a CommentPresenter3 request whose reply carries a string. On code "0" that string
 * goes to DoctorListView.showDoctorToast, other codes are ignored, and failures go to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.DoctorListView;
import mvp.BaseView;
import observer.BaseObserver;

public class StringResultCallback extends BaseObserver {
    public final CommentPresenter3 presenter;

    public StringResultCallback(CommentPresenter3 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean<String> baseBean = (BaseBean<String>) result;

        if (baseBean.getCode().equals("0"))
            ((DoctorListView) presenter.getView()).showDoctorToast(baseBean.getResult());
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
