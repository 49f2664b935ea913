package app.api2;

import com.lanrafen.gwo.bean.BaseChatBean;

import mvp.BaseApi;
import xb.g_2;

public interface ChatApi extends BaseApi {

    /**
     * uid is a String but rid is an int. Four arguments are Strings, so swapping them still
     * compiles; keep the order.
     */
    g_2<BaseChatBean<String>> sendChatMessage(
            String username,
            String type,
            String msg,
            String uid,
            int rid);
}
