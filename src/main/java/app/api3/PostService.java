/*
 * Implements UserPostService with a user lookup through getCustById and a post list through
 * getPosts2.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.UserPostService;
import app.base.BaseService;
import io.reactivex.Observable;

public class PostService extends BaseService implements UserPostService {

    public PostService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<UserBean>> getUserInfo(String userId) {
        return TokenApiClient.getInstance().getCustById(userId);
    }

    @Override
    public Observable<BaseBean<List<PostBean>>> getPostList(int postId, int status) {
        // postId goes first, then the constant 40, then status, then two zeros.
        return TokenApiClient.getInstance().getPosts2(postId, 40, status, 0,0);
    }


}
