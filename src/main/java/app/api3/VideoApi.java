/*
 * Loads video lists from getVideos. loadVideoList(2) calls getVideos(2, 40), while
 * loadRecommendVideos takes no arguments and calls getVideos(1, 10000).
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.VideoListApi;
import app.base.BaseProxy;

public class VideoApi extends BaseProxy implements VideoListApi {
    public VideoApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<VideoBean>>> loadVideoList(int page) {
        return TokenApiClient.getInstance().getVideos(page, 40);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<VideoBean>>> loadRecommendVideos() {
        return TokenApiClient.getInstance().getVideos(1, 10000);
    }
}
