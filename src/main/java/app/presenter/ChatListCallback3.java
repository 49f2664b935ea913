/*
 * Turns a chat message list reply for a ChatPresenter into a showChatMessages call. Chat code 1
 * passes the result list, any other code passes a new empty list, and onError forwards its message
 * to showError. The view must implement ChatMessageView.
 */
package app.presenter;

import app.api2.ChatMessageView;
import com.lanrafen.gwo.bean.BaseChatBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ChatListCallback3 extends BaseObserver {

    public final ChatPresenter presenter;

    public ChatListCallback3(ChatPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean baseChatBean = (BaseChatBean) o;
        if (baseChatBean.getCode() == 1) {
            List layoutBeans = (List) baseChatBean.getResult();
            ((ChatMessageView) presenter.getView()).showChatMessages(layoutBeans);
        }else {
            ((ChatMessageView) presenter.getView()).showChatMessages(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ChatMessageView) presenter.getView()).showError(s);
    }
}
