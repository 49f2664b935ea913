/*
 * Observer that a ProfilePresenter owns for a request returning an integer. On code "0" the
 * Integer result goes to ResultView.showResultCode, other codes are ignored, and failures go to
 * showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.ResultView;
import mvp.BaseView;
import observer.BaseObserver;

public class IntResultCallback extends BaseObserver {
    public final ProfilePresenter presenter;

    public IntResultCallback(ProfilePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        BaseBean<Integer> baseBean = (BaseBean<Integer>) result;

        if (baseBean.getCode().equals("0"))
            ((ResultView) this.presenter.getView()).showResultCode(baseBean.getResult());
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
