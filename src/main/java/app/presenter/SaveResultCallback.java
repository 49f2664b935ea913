/*
 * Observer for a save request that shows a toast through ToastUtils on success and routes errors
 * to the presenter's MineFormItemView.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.MineFormItemView;
import mvp.BaseView;
import observer.ResponseObserver;
import toast.ToastUtils;

public class SaveResultCallback extends ResponseObserver {
    public final MinePresenter presenter;

    public SaveResultCallback(MinePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // The result payload is not read. A non-"0" code produces neither a toast nor an error
        // call.
        if (baseBean.getCode().equals("0")) {
            ToastUtils.show("保存成功");
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((MineFormItemView) presenter.getView()).showError(msg);
    }
}
