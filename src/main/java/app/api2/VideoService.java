/*
 * Declares video detail, comment, like, collect and user-info requests, each emitting a BaseBean
 * envelope; the action calls emit only a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

public interface VideoService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<VideoBean>> getVideoDetail(int pageIndex, int city);
    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String guidelines);
    io.reactivex.Observable<BaseBean<String>> likeVideo(int timeOut, int isActive, int projectNo);
    io.reactivex.Observable<BaseBean<String>> collectVideo(int available);
    io.reactivex.Observable<BaseBean<List<VideoCommentBean>>> getVideoComments(int large, int pageSize);
    /**
     * Strings and ints are interleaved here; dealer and parentId are adjacent ints, so passing
     * them swapped still compiles.
     */
    io.reactivex.Observable<BaseBean<String>> submitVideoComment(String pageNum, String category, String userHeader, int dealer, int parentId, String titles);
}
