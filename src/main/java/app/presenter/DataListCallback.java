/*
 * Observer tied to a ChatPresenter. It delivers a BaseChatBean result list to showChatTimes when
 * the integer code is 0. Any other code shows a fixed error text rather than an empty list, and
 * transport failures go straight to showError.
 */
package app.presenter;

import app.api2.ChatMessageView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseChatBean;
import observer.BaseObserver;

import java.util.List;

public class DataListCallback extends BaseObserver {
    public final ChatPresenter presenter;

    public DataListCallback(ChatPresenter presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean bean = (BaseChatBean) o;
        if (bean.getCode() == 0) {
            ((ChatMessageView) presenter.getView()).showChatTimes((List) bean.getResult());
        } else {
            ((ChatMessageView) presenter.getView()).showError("数据错误");
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((ChatMessageView) presenter.getView()).showError(msg);
    }
}
