/*
 * Observer bound to a ChatPresenter for a chat-live info reply. It reaches the view through the
 * presenter at callback time.
 */
package app.presenter;

import app.api2.ChatMessageView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import observer.BaseObserver;

public class ChatLiveInfoCallback extends BaseObserver {
    public final ChatPresenter presenter;

    public ChatLiveInfoCallback(ChatPresenter presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatLiveBean bean = (BaseChatLiveBean) o;
        // Unlike the list callbacks built on BaseChatBean, this one treats integer code 0 as
        // success. Any other code shows a fixed error message instead of the info.
        if (bean.getCode() == 0) {
            ((ChatMessageView) presenter.getView()).showChatLiveInfo((ChatLiveInfo) bean.getResult());
        } else {
            ((ChatMessageView) presenter.getView()).showError("频道不存在或已关闭");
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((ChatMessageView) presenter.getView()).showError(msg);
    }
}
