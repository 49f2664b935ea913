/*
 * Adapts HomeService onto two clients. Most methods forward to TokenApiClient.getInstance() and
 * return its BaseBean-wrapped Observable as it is. logoutAccount and recordVisit instead use
 * ApiClient.getApiService() and return a raw ResponseBody, which callers must parse themselves.
 * getChatMessages passes an absolute chat endpoint URL along with the token, and its result is
 * wrapped in BaseChatBean rather than BaseBean.
 */
package app.api3;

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

import app.api.ApiClient;
import app.api.TokenApiClient;
import app.api2.HomeService;
import app.base.BaseApi;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

public class HomeApiImpl extends BaseApi implements HomeService {
    public HomeApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<RecommendationBean>>> getRecommendations(int pageNum, int pageSize) {
        // Both recommendation methods call getArticles with a fixed 4 as the third argument. Here
        // pageNum and pageSize fill the first two slots.
        return TokenApiClient.getInstance().getArticles(pageNum,pageSize,4);
    }

    @Override
    public Observable<BaseBean<List<RecommendationBean>>> getRecommendationsByCategory(int type, int catId) {
        // This call matches getRecommendations in shape, but type and catId fill the slots that
        // pageNum and pageSize fill there.
        return TokenApiClient.getInstance().getArticles(type,catId,4);
    }

    @Override
    public Observable<BaseBean<List<VideoBean>>> getVideoList(int type,int page) {
        // A fixed 40 is appended after type and page.
        return TokenApiClient.getInstance().getHomepageVideos(type,page, 40);
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo(String appToken) {
        return TokenApiClient.getInstance().getCustById(appToken);
    }

    @Override
    public Observable<BaseBean<List<DepartmentBean>>> getDepartmentList() {
        return TokenApiClient.getInstance().getDepartments();
    }

    @Override
    public Observable<BaseBean<List<SysMessageBean>>> getSysMessages(int userId) {
        return TokenApiClient.getInstance().getNotices(userId);
    }

    @Override
    public Observable<BaseBean<List<BannerBean>>> getBanners(int cityId) {
        // The int city id is converted to text before it is sent, so 12 becomes "12".
        return TokenApiClient.getInstance().getBanners(String.valueOf(cityId));
    }

    @Override
    public Observable<ResponseBody> logoutAccount(String s) {
        return ApiClient.getApiService().getCustInfoByTel(s);
    }

    @Override
    public Observable<ResponseBody> recordVisit(String s) {
        return ApiClient.getApiService().getCustInfoByCustid(s);
    }

    @Override
    public Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(String appToken) {
        // MessageApiImpl.getChatMessages sends the same URL, so a change to this endpoint must be
        // made in both places.
        return TokenApiClient.getInstance().getChatMessages("https://chat.app.example/api/Message/get_no_read_message", appToken);
    }

}
