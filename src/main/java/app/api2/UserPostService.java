/*
 * Declares two BaseBean-wrapped requests: a UserBean for a String, and a PostBean list for an int
 * userId and page.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface UserPostService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String mobile);

    io.reactivex.Observable<BaseBean<List<PostBean>>> getPostList(int userId, int page);
}
