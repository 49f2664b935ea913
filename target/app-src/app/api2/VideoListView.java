package app.api2;

import com.lanrafen.gwo.bean.VideoBean;

import java.util.List;

import mvp.BaseView;

public interface VideoListView extends BaseView {

    void showVideoList(List<VideoBean> videoBeans);

    /**
     * Only further pages carry currentPage; showVideoList receives its list without one.
     */
    void showMoreVideos(List<VideoBean> videos, int currentPage);
}
