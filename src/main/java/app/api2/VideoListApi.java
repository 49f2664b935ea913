/*
 * Declares two requests returning VideoBean lists: one filtered by an int type, and one for
 * recommended videos that takes no parameters.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface VideoListApi extends BaseApi {

    Observable<BaseBean<List<VideoBean>>> loadVideoList(
            int type);

    Observable<BaseBean<List<VideoBean>>> loadRecommendVideos();
}
