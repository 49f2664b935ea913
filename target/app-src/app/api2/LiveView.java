package app.api2;

import com.lanrafen.gwo.bean.LiveAttentionListBean;

import java.util.List;

import mvp.BaseView;

/**
 * Created and closed callbacks carry no data. Failures arrive through showLiveError as a message.
 */
public interface LiveView extends BaseView {

    void onLiveCreated();

    void onLiveClosed();

    void onLiveInfoSubmitted(String regex, String text, String title);

    void showAttentionList(List<LiveAttentionListBean> attentionList);

    void showLiveError(String message);
}
