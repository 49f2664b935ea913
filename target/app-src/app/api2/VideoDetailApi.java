package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface VideoDetailApi extends BaseApi {

    g_2<BaseBean<VideoBean>> loadVideoDetail(
            int keyword,
            int currentPage);

    g_2<BaseBean<UserBean>> loadUserInfo(
            String userId);

    /**
     * Three ints in a row. A swap of any two still compiles, so match the parameter order exactly.
     */
    g_2<BaseBean<String>> likeVideoComment(
            int position,
            int publishResourceGoods,
            int num);

    g_2<BaseBean<String>> deleteVideo(
            int id);

    g_2<BaseBean<List<VideoCommentBean>>> loadVideoComments(
            int id,
            int page);

    /**
     * Same argument layout as VideoApi2.postVideoComment: content, uid and token as Strings, then
     * int id and type, then the address.
     */
    g_2<BaseBean<String>> postVideoComment(
            String content,
            String uid,
            String token,
            int id,
            int type,
            String address);
}
