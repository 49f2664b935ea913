package app.presenter;

import app.api2.ChatLiveView2;
import com.lanrafen.gwo.bean.BaseChatBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class BadgeListCallback extends BaseObserver {

    public final ChannelPresenter presenter;

    public BadgeListCallback(ChannelPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseChatBean baseChatBean = (BaseChatBean) o;
        // Chat responses use the integer code 1 for success. Any other code passes an empty list,
        // so showRecentChatLives is always called, and the view must implement ChatLiveView2.
        if (baseChatBean.getCode()==1) {
            List channelList = (List) baseChatBean.getResult();
            ((ChatLiveView2) presenter.getView()).showRecentChatLives(channelList);
        }else {
            ((ChatLiveView2) presenter.getView()).showRecentChatLives(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ChatLiveView2) presenter.getView()).showError(s);
    }
}
