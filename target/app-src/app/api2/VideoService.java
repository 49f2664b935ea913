package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

public interface VideoService extends mvp.BaseApi {
    xb.g_2<BaseBean<VideoBean>> getVideoDetail(int pageIndex, int city);
    xb.g_2<BaseBean<UserBean>> getUserInfo(String guidelines);
    /**
     * Three int arguments in a row; only their order tells them apart.
     */
    xb.g_2<BaseBean<String>> likeVideo(int timeOut, int isActive, int projectNo);
    xb.g_2<BaseBean<String>> collectVideo(int available);
    xb.g_2<BaseBean<List<VideoCommentBean>>> getVideoComments(int large, int pageSize);
    /**
     * Three Strings, two ints, then a String; same-type swaps still compile.
     */
    xb.g_2<BaseBean<String>> submitVideoComment(String pageNum, String category, String userHeader, int dealer, int parentId, String titles);
}
