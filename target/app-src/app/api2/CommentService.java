package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface CommentService extends mvp.BaseApi {


    /**
     * Seven positional arguments, five of them Strings, so swapping two still compiles; keep the
     * order.
     */
    xb.g_2<BaseBean<String>> publishPost(String type, String pageIndex, String pageSize, int status, int name, String loginUserId, String minUpdateTime);

    xb.g_2<BaseBean<List<CommentBean>>> getCommentList(int tag_id, int page);

    xb.g_2<BaseBean<UserBean>> getUserInfo(String user_id);

    xb.g_2<BaseBean<PostBean>> getPostDetail(int id);

    xb.g_2<BaseBean<String>> deleteCollection(String token);
}
