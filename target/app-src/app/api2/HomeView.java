package app.api2;

import com.lanrafen.gwo.bean.BannerBean;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.CustInfo;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.bean.SysMessageBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.List;

/**
 * Each list callback gets the list whole; the recommendation and video callbacks also get a
 * showMode.
 */
public interface HomeView extends mvp.BaseView {
    /**
     * 显示疾状列表
     * @param list
     */
    void showDiseaseList(List<DiseaseBean> list);

    /**
     * 显示推荐列表
     * @param list
     */
    void showRecommendations(List<RecommendationBean> list, int showMode);

    /**
     * 显示推荐列表
     * @param list
     * @param showMode
     */
    void showRecommendationPage(List<RecommendationBean> list, int showMode);

    /**
     * 显示视频列表
     * @param list
     */
    void showVideoList(List<VideoBean> list, int showMode);

    /**
     * 显示用户信息
     * @param userBean
     */
    void showUserInfo(UserBean userBean);

    /**
     * Takes one bean rather than a list, unlike most callbacks here.
     */
    void showCustInfo(CustInfo bean);

    /**
     * 显示系统消息
     * @param list
     */
    void showSysMessages(List<SysMessageBean> list);

    /**
     * 显示科室列表
     * @param list
     */
    void showDepartments(List<DepartmentBean> list);

    /**
     * 显示聊天消息
     * @param result
     */
    void showChatMessages(List<ChatMessageBean> result);

    /**
     * 显示 banner
     * @param list
     */
    void showBanners(List<BannerBean> list);

    /**
     * Error callback for this view; takes a message, not an error code.
     */
    void showError2(String message);
}
