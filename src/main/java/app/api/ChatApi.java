/*
 * Declares the notice and chat calls. Notices, the channel detail and the chat time slots use
 * relative paths on the Retrofit base URL. History, messages, live lists and attention lists
 * instead take the whole address through @Url on each call, so the caller picks the server.
 * Replies come in three wrappers: BaseBean for notices, BaseChatBean for chat and live data, and
 * BaseChatLiveBean for getChannelById, so each must be unpacked differently. Chat peers are String
 * identifiers, while user, notice and live identifiers are ints.
 */
package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.ChatLiveInfo;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatTimeBean;
import com.lanrafen.gwo.bean.LiveAttentionListBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * getChatHistory and getChatHistoryPage both page by an int index but name the peer differently,
 * fromid against id. fetchHistoryBetween is the only form-encoded POST here that takes a URL, and
 * it sends fromID and toID as form fields. getChatTimes reads the same key-value group endpoint
 * that ContentApi.getVersion uses, but with the group passed in.
 */
public interface ChatApi {

    /**
     * 查询通知列表
     */
    @GET("gu/get_gu_notices")
    Observable<BaseBean<List<SysMessageBean>>> getNotices(@Query("cust_id") int cust_id);
    /**
     * 更新通知是否已读
     */
    @FormUrlEncoded
    @POST("gu/update_gu_notice_read")
    Observable<BaseBean<String>> updateNoticeRead(@Field("id") int notice_id, @Field("cust_id") int user_id);

    /**
     * 根据标识分页获取聊天记录
     *
     * @param url 请求链接
     * @param to  聊天对象
     */
    @GET
    Observable<BaseChatBean<List<ChatHistory>>> getChatHistoryPage(@Url String url, @Query("index") int index, @Query("id") String to);

    /**
     * 获取聊天内容,
     *
     * @param url 请求链接
     */
    @GET
    Observable<BaseChatBean<List<ChatMessageBean>>> getChatMessages(@Url String url, @Query("toID") String to);

    /**
     * 根据标识获取视频连番直播信息
     */
    @GET
    Observable<BaseChatBean<ChatLive>> getChatLive(@Url String url, @Query("id") int live_id);
    /**
     * 根据标识获取视频连番直播详情
     */
    @GET("channel/get_gu_channel_by_id")
    Observable<BaseChatLiveBean<ChatLiveInfo>> getChannelById(@Query("id") int channelId);
    /**
     * 根据状态获取视频连番直播组
     *
     * @param status 视频直播状态
     */
    @GET
    Observable<BaseChatBean<List<ChatLive>>> getChatLivesByStatus(@Url String url, @Query("status") int status);

    /**
     * 获取聊天室记录,分批次加载
     *
     * @param url   请求链接
     * @param index 记录长度索引
     */
    @GET
    Observable<BaseChatBean<List<ChatHistory>>> getChatHistory(@Url String url, @Query("index") int index, @Query("fromid") String fromId);

    /**
     * 根据发送者标识与接收者标识获取历史聊天记录
     *
     * @param url    请求链接
     * @param fromID 发起聊天者标识
     * @param toID   接收聊天者标识
     */
    @FormUrlEncoded
    @POST
    Observable<BaseChatBean<List<ChatHistory>>> fetchHistoryBetween(@Url String url, @Field("fromID") String fromID, @Field("toID") String toID);

    /**
     * 视频连番直播获取关注名单
     *
     * @param url         请求链接
     * @param sponsor_id  主播标识
     */
    @GET
    Observable<BaseChatBean<List<LiveAttentionListBean>>> getLiveAttentionList(@Url String url, @Query("groupId")int sponsor_id);

    /**
     * 获取时间段
     */
    @GET("gu/get_gu_keyval_by_group")
    Observable<BaseChatBean<List<ChatTimeBean>>> getChatTimes(@Query("group") String group);
}
