package app.api2;

import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;

import java.util.List;

import mvp.BaseView;

/**
 * Besides the data callbacks, implementers must handle load start, load end, refresh and like
 * events.
 */
public interface VideoView extends BaseView {
    void onVideoLoadStart();
    void onVideoLoadEnd();
    void onVideoRefresh();

    void showVideo(VideoBean premierBean);

    void showVideoComments(List<VideoCommentBean> videoCommentBeans, int page);

    void showVideoUser(UserBean result);

    void onVideoLiked(VideoLikeEvent videoLikeEvent);

}
