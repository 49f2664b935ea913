package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

/**
 * Video requests. Every method returns a Observable over BaseBean, so callers unwrap the same envelope
 * whatever the payload.
 */
public interface VideoApi2 extends BaseApi {

    Observable<BaseBean<VideoBean>> loadVideo(int id, int uid);

    Observable<BaseBean<UserBean>> loadUser(String userId);

    Observable<BaseBean<String>> rateVideo(int rate, int id, int userId);

    Observable<BaseBean<String>> deleteVideo(int id);

    Observable<BaseBean<List<VideoCommentBean>>> loadVideoComments(int id, int page);

    /**
     * The user id and token are Strings here, unlike loadVideo, which takes uid as an int.
     */
    Observable<BaseBean<String>> postVideoComment(
            String content, String uid, String token, int id, int type, String address);
}
