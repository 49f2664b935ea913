package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface UserPostService extends mvp.BaseApi {

    xb.g_2<BaseBean<UserBean>> getUserInfo(String mobile);

    /**
     * The caller passes the page number on each call; nothing here keeps paging state.
     */
    xb.g_2<BaseBean<List<PostBean>>> getPostList(int userId, int page);
}
