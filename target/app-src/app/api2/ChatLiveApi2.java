package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

/**
 * Both loads take no arguments and return lists in the BaseChatBean envelope.
 */
public interface ChatLiveApi2 extends BaseApi {

    g_2<BaseChatBean<List<ChatLive>>> loadChatLives();

    g_2<BaseChatBean<List<ChatLive>>> loadRecentChatLives();
}
