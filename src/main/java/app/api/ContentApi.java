/*
 * Declares the home content calls: banners, recommended articles, article and video details with
 * their comments, view and like counters, and the version check. Reads are GETs and writes are
 * form-encoded POSTs returning a String in BaseBean, all on paths relative to the Retrofit base
 * URL. The detail reads getArticleById and getVideoById send cust_id along with the item id, and
 * the like updates send the same cust_id with an int like flag. Comment inserts take the author
 * identifier as a String, although the detail reads take user ids as int.
 */
package app.api;

import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.BannerBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.bean.VersionBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * getVideos and getHomepageVideos hit the same path, and the second differs only by also sending
 * is_homepage. The comment lists page with page alone and send no size, unlike getArticles and
 * getVideos. The view updates send only the item id and no user, so the client alone decides when
 * a view is reported. getArticles sends its dpId parameter under the name cate. getVersion fixes
 * the group query to android_config inside the path itself, on the key-value endpoint that
 * ChatApi.getChatTimes reads with a caller-chosen group.
 */
public interface ContentApi {
    /**
     * 获取所有轮播图
     */
    @GET("gu/get_gu_banners")
    Observable<BaseBean<List<BannerBean>>> getBanners(@Query("filter_type") String filter_type);

    /**
     * 获取所有推荐内容
     */
    @GET("gu/get_gu_articles")
    Observable<BaseBean<List<RecommendationBean>>> getArticles(@Query("cate") int dpId, @Query("page") int page, @Query("size") int size);

    /**
     * 根据作品标识返回文章细信息
     */
    @GET("gu/get_gu_article_by_id")
    Observable<BaseBean<ArticleBean>> getArticleById(@Query("id") int content_id, @Query("cust_id") int user_id);

    /**
     * 根据文章标识自加，更新浏览人数
     */
    @FormUrlEncoded
    @POST("article/update_gu_article_view")
    Observable<BaseBean<String>> updateArticleView(@Field("id") int content_id);

    /**
     * 标志用户的文章操作，点赞或取消点赞标记
     *
     * @param like  用户是否对文章点赞标志
     * @param cust_id 用户标识
     */
    @FormUrlEncoded
    @POST("article/update_gu_article_like")
    Observable<BaseBean<String>> updateArticleLike(@Field("id") int content_id, @Field("like") int like, @Field("cust_id") int cust_id);

    /**
     * 根据文章标识获取评论
     */
    @GET("article/get_gu_article_comment")
    Observable<BaseBean<List<ArticleCommentBean>>> getArticleComments(@Query("page") int page, @Query("article_id") int content_id);

    /**
     * 插入文章评论
     *
     * @param reply_id 所要回复的子评论标识
     */
    @FormUrlEncoded
    @POST("article/insert_gu_article_comment")
    Observable<BaseBean<String>> insertArticleComment(@Field("comment") String content, @Field("author_id") String author_id, @Field("author_name") String author_name, @Field("reply_id") int reply_id, @Field("article_id") int content_id, @Field("headimg") String header);

    /**
     * 根据指定分页参数获取所有视频
     */
    @GET("video/get_gu_videos")
    Observable<BaseBean<List<VideoBean>>> getVideos(@Query("page") int page, @Query("size") int size);
    /**
     * 首页推荐的视频列表
     */
    @GET("video/get_gu_videos")
    Observable<BaseBean<List<VideoBean>>> getHomepageVideos(@Query("is_homepage") int isHomepage,@Query("page") int page, @Query("size") int size);
    /**
     * 根据课程内容标识获取评论
     */
    @GET("video/get_gu_video_comment")
    Observable<BaseBean<List<VideoCommentBean>>> getVideoComments(@Query("page") int page, @Query("video_id") int cource_id);

    /**
     * 插入视频评论
     *
     * @param reply_id 所要回复的子评论标识
     */
    @FormUrlEncoded
    @POST("video/insert_gu_video_comment")
    Observable<BaseBean<String>> insertVideoComment(@Field("comment") String content, @Field("author_id") String author_id, @Field("author_name") String author_name, @Field("reply_id") int reply_id, @Field("video_id") int cource_id, @Field("headimg") String header);


    /**
     * 根据课程内容标识自加,更新观看人数
     */
    @FormUrlEncoded
    @POST("video/update_gu_video_view")
    Observable<BaseBean<String>> updateVideoView(@Field("id") int video_id);

    /**
     * 标志用户影音操作，点赞或取消点赞标记，
     *
     * @param like  用户是否对课程视频点赞标志
     * @param cust_id 用户标识
     */
    @FormUrlEncoded
    @POST("video/update_gu_video_like")
    Observable<BaseBean<String>> updateVideoLike(@Field("id") int video_id, @Field("like") int like, @Field("cust_id") int cust_id);

    /**
     * 根据指定视频标识返回视频的详细信息
     */
    @GET("video/get_gu_video_by_id")
    Observable<BaseBean<VideoBean>> getVideoById(@Query("id") int video_id, @Query("cust_id") int user_id);



    /**
     * 版本更新检测
     */
    @GET("gu/get_gu_keyval_by_group?group=android_config")
    Observable<BaseBean<List<VersionBean>>> getVersion();
}
