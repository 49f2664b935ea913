package app.presenter;

import com.lanrafen.gwo.bean.BaseChatBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.HomeView;
import mvp.BaseView;
import observer.ResponseObserver;

public class ChatListCallback2 extends ResponseObserver {
    public final ConsultPresenter2 presenter;

    public ChatListCallback2(ConsultPresenter2 presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean baseChatBean = (BaseChatBean) o;
        // BaseChatBean success is code 1. Any other code still calls showChatMessages, with an
        // empty list, so every response updates the view.
        if (baseChatBean.getCode() == 1) {
            ((HomeView) presenter.getView()).showChatMessages((List) baseChatBean.getResult());
        } else {
            ((HomeView) presenter.getView()).showChatMessages(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((HomeView) presenter.getView()).showError(msg);
    }
}
