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

/**
 * Return wrappers vary: BaseBean for most calls, BaseChatBean for chat messages.
 */
public interface HomeService extends mvp.BaseApi {
    /**
     * Two int arguments in a row; swapping them still compiles.
     */
    xb.g_2<BaseBean<List<RecommendationBean>>> getRecommendations(int floorId, int openId);
    xb.g_2<od.h0_2> recordVisit(String userId);
    xb.g_2<BaseBean<List<RecommendationBean>>> getRecommendationsByCategory(int tagId, int currentPage);
    xb.g_2<BaseBean<List<VideoBean>>> getVideoList(int page, int status);
    xb.g_2<BaseBean<UserBean>> getUserInfo(String doctorId);
    /**
     * No arguments, like DepartmentService.fetchDepartments, and the same wrapped type.
     */
    xb.g_2<BaseBean<List<DepartmentBean>>> getDepartmentList();
    xb.g_2<BaseBean<List<SysMessageBean>>> getSysMessages(int result);
    xb.g_2<BaseBean<List<BannerBean>>> getBanners(int banner);
    xb.g_2<od.h0_2> logoutAccount(String order);
    xb.g_2<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String name);
}
