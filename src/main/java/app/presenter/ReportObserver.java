package app.presenter;

import app.api2.ChatView2;
import com.lanrafen.gwo.bean.BaseChatBean;
import mvp.BasePresenter;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Report ("举报") submission: the chat-style reply uses the integer code 1 for success, and then
 * its message goes to showSendResult. Any other code, and transport errors, go to showError.
 */
public class ReportObserver extends BaseObserver {

    public final BasePresenter presenter;

    public ReportObserver(BasePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean bean = (BaseChatBean) o;
        if (bean.getCode() == 1) {
            ((ChatView2) presenter.getView()).showSendResult(bean.getMsg());
        } else {
            ((ChatView2) presenter.getView()).showError(bean.getMsg());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ChatView2) presenter.getView()).showError(s);
    }
}
