package app.api2;

import com.lanrafen.gwo.bean.ChatLive;

import mvp.BaseView;

public interface ChatLiveView extends BaseView {
    /**
     * Receives a ChatLive, not the BaseChatBean envelope that ChatLiveApi returns.
     */
    void showChatLive(ChatLive chatLive);
}
