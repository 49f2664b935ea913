package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

/**
 * Video requests. Every method returns a g_2 over BaseBean, so callers unwrap the same envelope
 * whatever the payload.
 */
public interface VideoApi2 extends BaseApi {

    g_2<BaseBean<VideoBean>> loadVideo(int id, int uid);

    g_2<BaseBean<UserBean>> loadUser(String userId);

    g_2<BaseBean<String>> rateVideo(int rate, int id, int userId);

    g_2<BaseBean<String>> deleteVideo(int id);

    g_2<BaseBean<List<VideoCommentBean>>> loadVideoComments(int id, int page);

    /**
     * The user id and token are Strings here, unlike loadVideo, which takes uid as an int.
     */
    g_2<BaseBean<String>> postVideoComment(
            String content, String uid, String token, int id, int type, String address);
}
