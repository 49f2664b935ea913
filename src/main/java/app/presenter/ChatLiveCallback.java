/*
 * Handles a chat live lookup made for a MessagePresenter and always answers the view: code 0
 * passes getResult() as a ChatLiveInfo to showChatLiveInfo, any other code shows a fixed message,
 * and a failure shows its own message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import app.api2.ChatView;
import mvp.BaseView;

public class ChatLiveCallback extends BaseObserver {

    public final MessagePresenter presenter;

    public ChatLiveCallback(MessagePresenter messagePresenter, BaseView view) {
        super(view);
        presenter = messagePresenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseChatLiveBean result = (BaseChatLiveBean) object;
        // The code is compared as a number here, not as the string "0".
        if (result.getCode() == 0) {
            ChatView view = (ChatView) presenter.view();
            view.showChatLiveInfo((ChatLiveInfo) result.getResult());
        } else {
            ChatView view = (ChatView) presenter.view();
            view.showError("频道不存在或已关闭");
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        ChatView view = (ChatView) presenter.view();
        view.showError(errorMsg);
    }

}
