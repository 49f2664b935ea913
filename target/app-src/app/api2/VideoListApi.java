package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface VideoListApi extends BaseApi {

    /**
     * Filtered by an int type. loadRecommendVideos takes no arguments at all.
     */
    g_2<BaseBean<List<VideoBean>>> loadVideoList(
            int type);

    g_2<BaseBean<List<VideoBean>>> loadRecommendVideos();
}
