package app.api2;

import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;

import java.util.List;

import mvp.BaseView;

public interface VideoDetailView extends BaseView {

    void showVideoDetail(VideoBean videoBean);

    void showUser(UserBean user);

    void showVideoEmpty();

    void onVideoLiked(VideoLikeEvent info);

    /**
     * The page number comes with each comment batch. Ending a refresh and ending a load-more are
     * separate calls.
     */
    void showVideoComments(List<VideoCommentBean> VideoCommentList, int currentPage);

    void finishRefresh();

    void finishLoadMore();
}
