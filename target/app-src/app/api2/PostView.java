package app.api2;

import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface PostView extends mvp.BaseView {

    /**
     * Page and pageSize arrive with every list, so each call is self-describing.
     */
    void showPostList(List<PostBean> list, int page, int pageSize);

    void showUserInfo(UserBean userBean);
}
