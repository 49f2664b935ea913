package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;

import mvp.BaseModel;
import xb.g_2;

public interface ChatLiveApi extends BaseModel {
    /**
     * The reply uses the BaseChatBean wrapper, not BaseBean.
     */
    g_2<BaseChatBean<ChatLive>> getChatLive(int type);
}
