/*
 * Observer holding a ProfilePresenter5 for chat-message replies. A BaseChatBean with integer code
 * 1 sends its result list to showChatMessages, any other code sends an empty list, and failures go
 * to showError. The view is looked up through the presenter each time a callback runs.
 */
package app.presenter;

import app.api2.MessageView2;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseChatBean;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ChatListCallback4 extends BaseObserver {
    public final ProfilePresenter5 presenter;

    public ChatListCallback4(ProfilePresenter5 presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean bean = (BaseChatBean) o;
        if (bean.getCode() == 1) {
            ((MessageView2) presenter.getView()).showChatMessages((List) bean.getResult());
        } else {
            ((MessageView2) presenter.getView()).showChatMessages(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((MessageView2) presenter.getView()).showError(msg);
    }
}
