package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.BaseChatLiveBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.ItemListDoctorsBean;
import com.lanrafen.gwo.bean.MarqueeBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.RegisteredBean;
import com.lanrafen.gwo.bean.StatusListBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.TemplateBean;
import com.lanrafen.gwo.bean.UserVideoBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CommunityApi {


    @GET("follow/get_gu_doc_by_id")
    Observable<BaseBean<DoctorBean>> getFollowedDoctor(
            @Query("cust_id") int cust_id,
            @Query("follow_id") int follow_id);

    @GET("follow/get_gu_cust_by_id")
    Observable<BaseBean<PatientSpaceBean>> getPatientSpace(
            @Query("follow_id") int follow_id,
            @Query("cust_id") int cust_id);

    @GET("follow/get_gu_follow_video")
    Observable<BaseBean<List<ItemListBean>>> getFollowVideos(
            @Query("cust_id") int cust_id,
            @Query("page") int page,
            @Query("size") int size);

    @FormUrlEncoded
    @POST("field/insert_z_newseadoc_main")
    Observable<BaseBean<TemplateBean>> insertNewseadocMain(
            @Field("cust_id") String cust_id,
            @Field("servicer_id") String servicer_id,
            @Field("dis_id") String dis_id,
            @Field("dis_name") String dis_name);

    @FormUrlEncoded
    @POST("field/update_z_newseadoc_main_state")
    Observable<BaseBean<String>> updateNewseadocMainState(@Field("state") int state, @Field("kid") String kid, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("field/update_z_newback_main_state")
    Observable<BaseBean<String>> updateNewbackMainState(@Field("state") int state, @Field("kid") String kid, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("gu/update_z_field_dismain_state")
    Observable<BaseBean<String>> updateDismainState(@Field("state") int state, @Field("kid") String kid, @Field("uid") String uid);


    @GET("field/get_z_newseadoc_m_by_docid")
    Observable<BaseBean<List<RegisteredBean>>> getNewseadocByDocId(@Query("doc_id") int doc_id);

    @FormUrlEncoded
    @POST("item/insert_gu_item")
    Observable<BaseBean<String>> insertItem(@Field("title") String title,
                                            @Field("content") String content,
                                            @Field("des") String des,
                                            @Field("pic") String pic,
                                            @Field("cust_id") String cust_id,
                                            @Field("x_cust_id") String x_cust_id,
                                            @Field("type") String type,
                                            @Field("content_type") int content_type);

    @FormUrlEncoded
    @POST("item/update_gu_item")
    Observable<BaseBean<String>> updateItem(@Field("title") String title,
                                            @Field("content") String content,
                                            @Field("des") String des,
                                            @Field("pic") String pic,
                                            @Field("cust_id") String cust_id,
                                            @Field("x_cust_id") String x_cust_id,
                                            @Field("doc_id") int doc_id,
                                            @Field("type") String type,
                                            @Field("content_type") int content_type,
                                            @Field("ill_lib_id") int ill_lib_id,
                                            @Field("id") int id,
                                            @Field("name") String name,
                                            @Field("age") String age,
                                            @Field("sex") String sex,
                                            @Field("headimg") String headimg);

    @GET("item/get_gu_items")
    Observable<BaseBean<List<ItemListBean>>> getItems(
            @Query("type") int type,
            @Query("content_type") int content_type,
            @Query("doc_id") int doc_id,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("item/get_gu_items_round")
    Observable<BaseBean<List<ItemListBean>>> getRoundItems();

    @GET("item/get_gu_items")
    Observable<BaseBean<List<ItemListBean>>> getItemsByDoc(
            @Query("type") int type,
            @Query("content_type") int content_type,
            @Query("cust_id") int cust_id,
            @Query("dp_id") int dp_id,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("item/get_gu_items")
    Observable<BaseBean<List<ItemListBean>>> getItemsByFilter(
            @Query("type") int type,
            @Query("content_type") int content_type,
            @Query("cust_id") int cust_id,
            @Query("is_audit") String is_audit,
            @Query("dp_id") int dp_id,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("item/get_gu_item_by_id")
    Observable<BaseBean<ItemListDetailBean>> getItemById(@Query("id") int id,
                                                         @Query("cust_id") int cust_id,
                                                         @Query("type") int type);


    @FormUrlEncoded
    @POST("item/update_gu_item_like")
    Observable<BaseBean<String>> updateItemLike(@Field("item_id") int id, @Field("like") int like, @Field("cust_id") int cust_id);

    @FormUrlEncoded
    @POST("item/update_gu_item_visible")
    Observable<BaseBean<String>> updateItemVisible(@Field("is_visible") int is_visible,
                                                   @Field("id") int id);

    @FormUrlEncoded
    @POST("item/update_gu_item_fav")
    Observable<BaseBean<String>> updateItemFav(@Field("item_id") int id, @Field("fav") int fav, @Field("cust_id") int cust_id);

    @FormUrlEncoded
    @POST("item/update_gu_item_view")
    Observable<BaseBean<String>> updateItemView(@Field("item_id") int id);

    @FormUrlEncoded
    @POST("follow/update_gu_follow")
    Observable<BaseBean<String>> updateFollow(@Field("follow_id") int follow_id,
                                              @Field("cust_id") int cust_id,
                                              @Field("type") int type,
                                              @Field("follow") int follow);

    //获取疾病视频列表（搜索）
    @GET("item/discover_gu_items_test")
    Observable<BaseBean<List<ItemListBean>>> discoverItemsByFilter(
            @Query("cust_id") int cust_id,
            @Query("content_type") int content_type,
            @Query("type") int type,
            @Query("page") int page,
            @Query("size") int size);

    //测试新版发现
    @GET("item/discover_gu_items_6566_test_test")
    Observable<BaseBean<List<ItemListBean>>> discoverItems();

    @FormUrlEncoded
    @POST("item/insert_gu_item_comment")
    Observable<BaseBean<String>> insertItemComment(@Field("comment") String comment,
                                                   @Field("author_id") String author_id,
                                                   @Field("author_name") String author_name,
                                                   @Field("reply_id") int reply_id,
                                                   @Field("item_id") int item_id,
                                                   @Field("headimg") String headimg);

    @GET("item/get_item_by_fav")
    Observable<BaseBean<List<ItemListBean>>> getItemsByFav(
            @Query("cust_id") int cust_id,
            @Query("page") int page,
            @Query("size") int size);

    //我的-我喜欢的视频列表
    @GET("item/get_item_by_like")
    Observable<BaseBean<List<ItemListBean>>> getItemsByLike(
            @Query("cust_id") int cust_id,
            @Query("page") int page,
            @Query("size") int size);

    @GET("item/get_gu_item_comment")
    Observable<BaseBean<List<ItemCommentBean>>> getItemComments(
            @Query("page") int page,
            @Query("item_id") int item_id
    );

    // 直播获取频道
    @GET
    Observable<BaseChatLiveBean<String>> getLiveChannel(
            @Url String url,
            @Query("channel") String channel,
            @Query("uid") int uid
    );

    //发送消息
    @FormUrlEncoded
    @POST
    Observable<BaseChatBean<String>> sendChatMessage(
            @Url String url,
            @Field("custId") String custId,
            @Field("custName") String custName,
            @Field("content") String content,
            @Field("images") String images,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("tag/insert_gu_tag_custtag")
    Observable<BaseBean<RegTagBean>> insertCustTag(@Field("cust_id") int cust_id,
                                                   @Field("tag_ids1") String tag_ids1,
                                                   @Field("tag_ids2") String tag_ids2,
                                                   @Field("tag_ids3") String tag_ids3);

    @FormUrlEncoded
    @POST("tag/delete_gu_tag_custtag_by_custid")
    Observable<BaseBean<String>> deleteCustTagByCustId(@Field("cust_id") int cust_id);

    @GET("tag/get_gu_tag")
    Observable<BaseBean<List<TagBean>>> getTags();

    @GET("tag/get_gu_tag_custtag_by_custid")
    Observable<BaseBean<List<TagBean>>> getCustTags(@Query("cust_id") int cust_id);

    @GET("bbs/get_gu_bbs_post_test")
    Observable<BaseBean<List<PostBean>>> getPosts(@Query("page") int page,
                                                  @Query("size") int size,
                                                  @Query("author_id") int author_id,
                                                  @Query("forum_id") int forum_id,
                                                  @Query("di") int di);

    @GET("gu/get_gu_cust_user_status_by_tel")
    Observable<BaseBean<List<StatusListBean>>> getCustStatusByTel(@Query("tel") String tel);

    @GET("gu/get_gu_random_msg")
    Observable<BaseBean<List<MarqueeBean>>> getRandomMessages();

    @GET("gu/get_gu_showcust_by_id")
    Observable<BaseBean<VideoBean>> getShowcustById(@Query("id") int id,
                                                    @Query("cust_id") int cust_id);

    @FormUrlEncoded
    @POST("showcust/update_gu_showcust_like")
    Observable<BaseBean<String>> updateShowcustLike(@Field("id") int id,
                                                    @Field("like") int like,
                                                    @Field("cust_id") int cust_id);

    @FormUrlEncoded
    @POST("showcust/update_gu_showcust_view")
    Observable<BaseBean<String>> updateShowcustView(@Field("id") int id);

    //显视频评论列表
    @GET("showcust/get_gu_showcust_comment")
    Observable<BaseBean<List<VideoCommentBean>>> getShowcustComments(
            @Query("page") int page,
            @Query("showcust_id") int showcust_id
    );

    @FormUrlEncoded
    @POST("showcust/insert_gu_showcust_comment")
    Observable<BaseBean<String>> insertShowcustComment(@Field("comment") String comment,
                                                       @Field("author_id") String author_id,
                                                       @Field("author_name") String author_name,
                                                       @Field("reply_id") int reply_id,
                                                       @Field("showcust_id") int showcust_id,
                                                       @Field("headimg") String headimg);

    @GET("xyvideo/get_gu_xy_video_by_id")
    Observable<BaseBean<VideoBean>> getXyVideoById(@Query("id") int id,
                                                   @Query("cust_id") int cust_id);

    @FormUrlEncoded
    @POST("xyvideo/update_gu_xy_video_like")
    Observable<BaseBean<String>> updateXyVideoLike(@Field("id") int id,
                                                   @Field("like") int like,
                                                   @Field("cust_id") int cust_id);

    @FormUrlEncoded
    @POST("xyvideo/update_gu_xy_video_view")
    Observable<BaseBean<String>> updateXyVideoView(@Field("id") int id);

    //显视频评论列表
    @GET("xyvideo/get_gu_xy_video_comment")
    Observable<BaseBean<List<VideoCommentBean>>> getXyVideoComments(
            @Query("page") int page,
            @Query("xy_video_id") int xy_video_id
    );

    @FormUrlEncoded
    @POST("xyvideo/insert_gu_xy_video_comment")
    Observable<BaseBean<String>> insertXyVideoComment(@Field("comment") String comment,
                                                      @Field("author_id") String author_id,
                                                      @Field("author_name") String author_name,
                                                      @Field("reply_id") int reply_id,
                                                      @Field("xy_video_id") int xy_video_id,
                                                      @Field("headimg") String headimg);

    @GET("video/get_gu_video_queue_by_id")
    Observable<BaseBean<UserVideoBean>> getVideoQueue(@Query("id") int id);

    @GET("item/search_doc_and_illlib")
    Observable<BaseBean<List<ItemListDoctorsBean>>> searchDocAndIllLib(@Query("keyword") String keyword,
                                                                       @Query("page") int page,
                                                                       @Query("size") int size);

    @GET("item/get_gu_items_by_tag_videoid_test")
    Observable<BaseBean<List<ItemListBean>>> getItemsByTagVideoId(@Query("id") int id);
}
