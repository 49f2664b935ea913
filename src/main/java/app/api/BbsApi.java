/*
 * Declares the forum calls as Retrofit methods. Reads of posts, comments and forums are GET
 * requests with query parameters, and creating or deleting posts and comments are form-encoded
 * POSTs that return only a String inside BaseBean. Every path is relative, so it resolves against
 * the base URL of the Retrofit instance that builds the proxy. Post identifiers travel as int in
 * getPostById, insertComment and getCommentsByReplyGroup but as String in deletePost and
 * deleteComment, so callers convert one form to the other when chaining these calls.
 */
package app.api;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.ModuleBean;
import com.lanrafen.gwo.bean.PostBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Each method only builds an Observable, and the request goes out when it is subscribed. Because
 * getPosts2 takes primitive ints, page, size, author_id, forum_id and di are all sent on every
 * call, so none of these filters can be left off through this signature.
 */
public interface BbsApi {

    /**
     * 查新帖子根据所属模块
     */
    @GET("bbs/get_gu_bbs_post")
    Observable<BaseBean<List<PostBean>>> getPosts2(@Query("page") int page, @Query("size") int size, @Query("author_id") int userId, @Query("forum_id") int moduleId,@Query("di") int source);

    /**
     * 发布新帖子
     */
    @FormUrlEncoded
    @POST("bbs/insert_gu_bbs_post")
    Observable<BaseBean<String>> insertPost(@Field("title") String title, @Field("content") String content, @Field("author_id") String author_id, @Field("author_name") String author_name, @Field("sex") String sex, @Field("headimg") String header, @Field("forum_id") int module_id, @Field("img") String img);

    /**
     * 根据帖子标识返回帖子信息
     */
    @GET("bbs/get_gu_bbs_post_by_id")
    Observable<BaseBean<PostBean>> getPostById(@Query("id") int post_id);

    /**
     * 插入评论
     *
     * @param reply_id 所要回复的子评论标识
     */
    @FormUrlEncoded
    @POST("bbs/insert_gu_bbs_comment")
    Observable<BaseBean<String>> insertComment(@Field("comment") String content, @Field("author_id") String author_id, @Field("author_name") String author_name, @Field("reply_id") int reply_id, @Field("post_id") int post_id, @Field("headimg") String header, @Field("to_name") String to_name);

    /**
     * 获取某条帖子所有回复
     */
    @GET("bbs/get_gu_bbs_comment_by_replygroup")
    Observable<BaseBean<List<CommentBean>>> getCommentsByReplyGroup(@Query("page") int page, @Query("size") int size, @Query("post_id") int post_id);

    /**
     * 获取查看我的帖子的所有回复
     */
    @GET("bbs/get_gu_bbs_comment_by_author")
    Observable<BaseBean<List<CommentBean>>> getCommentsByAuthor(@Query("page") int page, @Query("size") int size, @Query("author_id") int userId);
    /**
     * 删除帖子
     * @param id 帖子标识
     */
    @FormUrlEncoded
    @POST("bbs/delete_gu_bbs_post")
    Observable<BaseBean<String>> deletePost(@Field("id") String id);
    /**
     * 删除评论
     * @param id 评论标识
     * @param post_id 帖子标识
     */
    @FormUrlEncoded
    @POST("bbs/delete_gu_bbs_comment")
    Observable<BaseBean<String>> deleteComment(@Field("id") String id,@Field("post_id") String post_id);
    /**
     * 查询所有社区模块
     */
    @GET("bbs/get_gu_bbs_forum")
    Observable<BaseBean<List<ModuleBean>>> getForums(@Query("forum_id") int forumId);
}
