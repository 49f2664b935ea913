package app.presenter;

import com.lanrafen.gwo.bean.BaseChatBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.ChatService;
import app.api2.ChatView;
import app.api3.ChatApi;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.ResponseObserver;
import transformer.ObserverWrapper;

public class MessagePresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new ChatApi();
    }

    /**
     * Chat responses carry a numeric code, and 1 means success here, unlike the string "0" of
     * BaseBean.
     */
    public void loadMessages(int page, String sessionId) {
        ((ChatService) getApi()).getChatHistoryPage(page, sessionId).compose(new ObserverWrapper(getLifecycle()))
                .subscribeWith(new ResponseObserver(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseChatBean baseBean = (BaseChatBean) o;
                        if (baseBean.getCode() == 1) {
                            ((ChatView) MessagePresenter.this.getView()).showChatHistory((List) baseBean.getResult(), page);
                        } else {
                            ((ChatView) MessagePresenter.this.getView()).showChatHistory(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean isNetWorkError) {
                        ((ChatView) MessagePresenter.this.getView()).showError(msg);
                    }
                });
    }
}
