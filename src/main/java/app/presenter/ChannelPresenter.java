/*
 * Presenter for a chat channel list. It builds a LiveListApiImpl model and makes two requests
 * through the ChatLiveApi2 interface. loadChannels handles its reply inline, while loadRecentMan
 * hands the reply to BadgeListCallback. Both bind the request to the screen's lifecycle with
 * ObserverWrapper before subscribing.
 */
package app.presenter;

import app.api2.ChatLiveApi2;
import app.api2.ChatLiveView2;
import app.api3.LiveListApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;
import com.lanrafen.gwo.bean.BaseChatBean;
import lifecycle.LifecycleProvider;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChannelPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new LiveListApiImpl();
    }

    public void loadChannels() {
        final ChatLiveApi2 chatLiveApi2 = (ChatLiveApi2) getModel();
        Observable observable = chatLiveApi2.loadChatLives();
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseChatBean bean = (BaseChatBean) o;
                // Success here is the integer code 1, not the string "0" used by BaseBean replies.
                // Any other code gives showChatLives an empty list, so every successful reply
                // produces one call.
                if (bean.getCode() == 1) {
                    List beans = (List) bean.getResult();
                    ((ChatLiveView2) ChannelPresenter.this.getView()).showChatLives(beans);
                } else {
                    ((ChatLiveView2) ChannelPresenter.this.getView()).showChatLives(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((ChatLiveView2) ChannelPresenter.this.getView()).showError(msg);
            }
        });
    }

    public void loadRecentMan() {
        // The same request pattern written as one expression. All reply handling is in
        // BadgeListCallback, which is built with this presenter and its current view.
        Observable observable = ((ChatLiveApi2) getModel()).loadRecentChatLives();
        observable.compose(new ObserverWrapper(getLifecycleProvider())).subscribe(new BadgeListCallback(this, getView()));
    }
}
