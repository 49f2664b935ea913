package app.api2;

import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import mvp.BaseView;

/**
 * System messages have separate callbacks for the first delivery and for further deliveries. Chat
 * messages have one.
 */
public interface MessageView2 extends BaseView {

    void showSysMessages(List<SysMessageBean> sysMessages);

    void showMoreSysMessages(List<SysMessageBean> sysMessages);

    void showChatMessages(List<ChatMessageBean> chatMessages);
}
