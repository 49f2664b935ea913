package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface ForumApi extends BaseModel {
    /**
     * pageNo is always the last argument.
     */
    g_2<BaseBean<List<PostBean>>> getForumPosts(int forumId,
                                                int pageNo);

    g_2<BaseBean<List<PostBean>>> getForumLatest(int pageNo);

    /**
     * The first int is a status, not a forum id.
     */
    g_2<BaseBean<List<PostBean>>> getForumPage(int status,
                                               int pageNo);

    g_2<BaseBean<List<PostBean>>> getForumHot(int pageNo);
}
