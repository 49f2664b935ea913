package app.api2;

import com.lanrafen.gwo.bean.ChatLive;

import java.util.List;

import mvp.BaseView;

/**
 * The full ChatLive list and the recent ChatLive list have separate callbacks.
 */
public interface ChatLiveView2 extends BaseView {

    void showChatLives(List<ChatLive> items);

    void showRecentChatLives(List<ChatLive> chatLiveList);
}
