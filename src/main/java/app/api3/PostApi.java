/*
 * Feeds the forum screens from one client method, getPosts, with the second and third arguments
 * fixed at 40 and 0. The four methods differ only in the fourth slot (user id or 0) and the fifth
 * (0 or 1).
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ForumApi;
import app.base.BaseProxy;

public class PostApi extends BaseProxy implements ForumApi {
    public PostApi() {
        super(1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PostBean>>> getForumPosts(final int page, final int userId) {
        return TokenApiClient.getInstance().getPosts(page, 40, 0, userId, 0);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PostBean>>> getForumHot(final int page) {
        // getForumHot(3) sends getPosts(3, 40, 0, 0, 1); getForumLatest(3) differs only in the
        // final 0.
        return TokenApiClient.getInstance().getPosts(page, 40, 0, 0, 1);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PostBean>>> getForumLatest(final int page) {
        return TokenApiClient.getInstance().getPosts(page, 40, 0, 0, 0);
    }

    @Override
    public io.reactivex.Observable<BaseBean<List<PostBean>>> getForumPage(final int page, final int userId) {
        // Same as getForumPosts except for a final 1, so getForumPage(2, 8) sends getPosts(2, 40,
        // 0, 8, 1).
        return TokenApiClient.getInstance().getPosts(page, 40, 0, userId, 1);
    }
}
