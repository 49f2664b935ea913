/*
 * Presenter for live streams built on LiveApiImpl. It submits a new live session, fetches a token
 * for a channel and loads a paged attention list, each through ObserverWrapper and an inline
 * observer that calls the LiveView. Unlike the BaseBean presenters here, these replies carry an
 * integer code, and success means 1. The raw Observable types leave the reply type unchecked until
 * the observer's parameter is bound.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.LiveApi;
import app.api2.LiveView;
import app.api3.LiveApiImpl;
import app.util2.StringUtils;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

public class LiveChatPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        // Each method casts getModel() to LiveApi, so LiveApiImpl must implement it.
        return new LiveApiImpl();
    }

    public void startLive(String liveUrl, String title, String desc, String imageUrl, int category, String channelId, String streamName) {
        // All seven arguments go to createLive in the same order.
        Observable observable = ((LiveApi) getModel())
                .createLive(liveUrl, title, desc, imageUrl, category, channelId, streamName);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseChatLiveBean>(getView()) {
                    @Override
                    public void onSuccess(BaseChatLiveBean result) {
                        // Code 1 passes the result cast to String, the message and the stream name
                        // to onLiveInfoSubmitted. Any other code calls onLiveClosed with no
                        // arguments.
                        if (result.getCode() == 1) {
                            ((LiveView) LiveChatPresenter.this.getView()).onLiveInfoSubmitted(
                                    (String) result.getResult(),
                                    result.getMsg(),
                                    result.getStreamName());
                        } else
                            ((LiveView) LiveChatPresenter.this.getView()).onLiveClosed();
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((LiveView) LiveChatPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void fetchLiveToken(String channelId, int role) {
        // channelId and role go to loadLiveInfo.
        Observable observable = ((LiveApi) getModel()).loadLiveInfo(channelId, role);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseChatLiveBean>(getView()) {
                    @Override
                    public void onSuccess(BaseChatLiveBean result) {
                        // A non-empty token is passed to showLiveError, and an empty or null token
                        // calls onLiveCreated. The reply code is not checked in this method.
                        if (!StringUtils.isEmptyOrNullString(result.getToken()))
                            ((LiveView) LiveChatPresenter.this.getView()).showLiveError(result.getToken());
                        else
                            ((LiveView) LiveChatPresenter.this.getView()).onLiveCreated();
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((LiveView) LiveChatPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void loadChatList(int page) {
        // Only the page number is sent; no page size is given here.
        Observable observable = ((LiveApi) getModel()).loadLiveAttentionList(page);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseChatBean>(getView()) {
                    @Override
                    public void onSuccess(BaseChatBean result) {
                        // Code 1 passes the result as a raw List. Any other code passes a new
                        // empty list, so the view still gets a list to show.
                        if (result.getCode() == 1)
                            ((LiveView) LiveChatPresenter.this.getView()).showAttentionList((List) result.getResult());
                        else
                            ((LiveView) LiveChatPresenter.this.getView()).showAttentionList(new ArrayList<>());
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((LiveView) LiveChatPresenter.this.getView()).showError(why);
                    }
                });
    }
}
