package app.presenter;

import com.lanrafen.gwo.bean.BaseChatBean;

import java.util.List;

import app.api2.ChatView;
import mvp.BaseView;
import observer.ResponseObserver;

public class ChatListCallback extends ResponseObserver {
    public final MessagePresenter presenter;

    public ChatListCallback(MessagePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean baseChatBean = (BaseChatBean) o;
        // Success here is code 0, while MessagePresenter and ChatStatusCallback test for 1. Any
        // other code shows a fixed error message instead of the result.
        if (baseChatBean.getCode() == 0) {
            ((ChatView) presenter.getView()).showChatTimes((List) baseChatBean.getResult());
        } else {
            ((ChatView) presenter.getView()).showError("数据错误");
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((ChatView) presenter.getView()).showError(msg);
    }
}
