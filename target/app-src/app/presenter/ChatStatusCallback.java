package app.presenter;

import android.util.Log;

import com.lanrafen.gwo.bean.BaseChatBean;

import app.api2.ChatView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * Only logs whether the status update succeeded (code 1); the view is touched only for request
 * errors.
 */
public class ChatStatusCallback extends ResponseObserver {
    public final MessagePresenter presenter;

    public ChatStatusCallback(MessagePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean baseBean = (BaseChatBean) o;
        Log.i("TAG", baseBean.getCode() == 1 ? "onSuccess: 状态更新成功" : "onFailure: 状态更新失败");
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((ChatView) presenter.getView()).showError(msg);
    }
}
