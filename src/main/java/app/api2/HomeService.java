/*
 * Gathers requests for recommendations, videos, user info, departments, system messages and
 * banners, each emitted inside a BaseBean envelope, alongside two raw-body calls and one chat
 * call.
 */
package app.api2;

import com.lanrafen.gwo.bean.BannerBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.bean.SysMessageBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.List;

public interface HomeService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<RecommendationBean>>> getRecommendations(int floorId, int openId);
    /**
     * Returns a raw okhttp3 ResponseBody rather than BaseBean, so the caller parses and closes the
     * body itself.
     */
    io.reactivex.Observable<okhttp3.ResponseBody> recordVisit(String userId);
    io.reactivex.Observable<BaseBean<List<RecommendationBean>>> getRecommendationsByCategory(int tagId, int currentPage);
    io.reactivex.Observable<BaseBean<List<VideoBean>>> getVideoList(int page, int status);
    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String doctorId);
    io.reactivex.Observable<BaseBean<List<DepartmentBean>>> getDepartmentList();
    io.reactivex.Observable<BaseBean<List<SysMessageBean>>> getSysMessages(int result);
    io.reactivex.Observable<BaseBean<List<BannerBean>>> getBanners(int banner);
    /**
     * Like recordVisit, yields an unparsed ResponseBody that the caller must read and close.
     */
    io.reactivex.Observable<okhttp3.ResponseBody> logoutAccount(String order);
    /**
     * Uses BaseChatBean rather than BaseBean, the same envelope that SysMessageService and
     * ChatMessageService use for ChatMessageBean lists.
     */
    io.reactivex.Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String name);
}
