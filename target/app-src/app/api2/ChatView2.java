package app.api2;

import mvp.BaseView;

/**
 * Both the send result and the send failure arrive as plain Strings.
 */
public interface ChatView2 extends BaseView {

    void showSendResult(String result);

    void showChatError(String message);
}
