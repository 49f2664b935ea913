/*
 * Shows one live chat for a LivePresenter. Chat code 1 passes the result, cast to ChatLive, to
 * showChatLive, and onError forwards its message to showError. The view must implement
 * ChatLiveView.
 */
package app.presenter;

import app.api2.ChatLiveView;
import toast.ToastUtils;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;
import mvp.BaseView;
import observer.BaseObserver;

public class LiveCallback extends BaseObserver {

    public final LivePresenter presenter;

    public LiveCallback(LivePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean baseChatBean = (BaseChatBean) o;
        if (baseChatBean.getCode()==1) {
            ((ChatLiveView) presenter.getView()).showChatLive((ChatLive) baseChatBean.getResult());
        }else {
            // Other codes show the server's message as a toast instead of calling the view.
            ToastUtils.show(baseChatBean.getMsg());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ChatLiveView) presenter.getView()).showError(s);
    }
}
