/*
 * Forum post queries. Each is paged by pageNo and returns a BaseBean list of PostBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface ForumApi extends BaseModel {
    Observable<BaseBean<List<PostBean>>> getForumPosts(int forumId,
                                                int pageNo);

    Observable<BaseBean<List<PostBean>>> getForumLatest(int pageNo);

    /**
     * This call filters by an int status as well as the page, whereas getForumPosts filters by
     * forumId.
     */
    Observable<BaseBean<List<PostBean>>> getForumPage(int status,
                                               int pageNo);

    Observable<BaseBean<List<PostBean>>> getForumHot(int pageNo);
}
