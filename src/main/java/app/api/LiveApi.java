package app.api;

import com.lanrafen.gwo.bean.BaseChatLiveBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

/**
 * Both calls take full URLs from the caller. createLiveChannel sends userId as an int alongside
 * String fields. getLiveStatus returns ResponseBody, not the BaseChatLiveBean that createLiveChannel
 * returns.
 */
public interface LiveApi {
    /**
     * 创建视频连番直播信息
     *
     * @param url    直播信息创建请求链接
     */
    @FormUrlEncoded
    @POST
    Observable<BaseChatLiveBean<String>> createLiveChannel(@Url String url, @Field("title") String title, @Field("agent") String agent,
                                                           @Field("desc") String desc, @Field("thumb") String thumb,
                                                           @Field("userId") int userId, @Field("userName") String userName,
                                                           @Field("headImg") String head_img);

    /**
     * 连番直播请求状态
     *
     * @param url 直播状态检测请求链接
     */
    @GET
    Observable<ResponseBody> getLiveStatus(@Url String url);
}
