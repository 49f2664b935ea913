/*
 * Presenter for chat history paging. loadMessages asks the model, which createModel makes a
 * ChatMessageApi, for one page and passes the result to the view's showChatHistory along with a
 * page number. The model must implement ChatMessageService and the view must implement
 * ChatMessageView.
 */
package app.presenter;

import app.api2.ChatMessageService;
import app.api2.ChatMessageView;
import app.api3.ChatMessageApi;
import com.lanrafen.gwo.bean.BaseChatBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter extends BasePresenter {
    public void loadMessages(int psor,String continuationToken) {
        Observable observable = ((ChatMessageService) getModel()).getChatHistoryPage(psor,continuationToken);
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseChatBean baseChatBean = (BaseChatBean) o;
                // Chat replies use code 1 for success. Any other code passes an empty list and
                // psor minus one, so a failed request for page 3 reports page 2.
                if (baseChatBean.getCode() == 1) {
                    ((ChatMessageView) ChatPresenter.this.getView()).showChatHistory((List) baseChatBean.getResult(), psor);
                }else {
                    ((ChatMessageView) ChatPresenter.this.getView()).showChatHistory(new ArrayList<>(), psor -1);
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((ChatMessageView) ChatPresenter.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        return new ChatMessageApi();
    }
}
