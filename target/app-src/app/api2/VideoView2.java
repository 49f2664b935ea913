package app.api2;

import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;

import java.util.List;

public interface VideoView2 extends mvp.BaseView {
    void showVideoDetail(VideoBean bean);
    void onVideoLiked(VideoLikeEvent event);
    void showUserInfo(UserBean user);
    /**
     * Comments come with their page number, like other paged views here.
     */
    void showVideoComments(List<VideoCommentBean> list, int page);
    void showVideoLoading();


    /**
     * Counterpart of showVideoLoading.
     */
    void hideVideoLoading();

    void showVideoEmpty();
}
