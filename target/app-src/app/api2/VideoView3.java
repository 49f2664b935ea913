package app.api2;

import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;

import java.util.List;

import mvp.BaseView;

public interface VideoView3 extends BaseView {

    void showUser(UserBean user);

    void showEmpty();

    void onVideoLiked(VideoLikeEvent info);

    /**
     * The page number comes with each comment list, so one method serves every page.
     */
    void showComments(List<VideoCommentBean> list, int page);

    void finishRefresh();

    void finishLoadMore();

    void showVideo(VideoBean video);
}
