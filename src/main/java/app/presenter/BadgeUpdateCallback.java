/*
 * Handles the reply to a badge status update for a ChatPresenter. On chat code 1 it posts a
 * BadgeCountEvent carrying 0 on the shared event bus, and every reply is logged under the tag
 * "TAG". onError needs a view that implements ChatMessageView.
 */
package app.presenter;

import android.util.Log;

import app.api2.ChatMessageView;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.event.BadgeCountEvent;
import mvp.BaseView;
import observer.BaseObserver;
import event.EventPoster;

public class BadgeUpdateCallback extends BaseObserver {

    public final ChatPresenter presenter;

    public BadgeUpdateCallback(ChatPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // Starts as the onFailure text and is replaced only when the code is 1.
        String str = "onFailure: 状态更新失败";
        if (((BaseChatBean) o).getCode()==1) {
            str = "onSuccess: 状态更新成功";
            EventPoster.getInstance().bus.post(new BadgeCountEvent(0));
        }
        Log.i("TAG", str);
    }

    @Override
    public void onError(String s, boolean b) {
        ((ChatMessageView) presenter.getView()).showError(s);
    }
}
