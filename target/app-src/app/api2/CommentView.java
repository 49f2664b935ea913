package app.api2;

import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface CommentView extends mvp.BaseView {

    void showPostLoading();

    /**
     * 文章详情
     */
    void showPostDetail(PostBean bean);

    /**
     * 评论列表
     */
    void showCommentList(List<CommentBean> list, int showMode);

    /**
     * Counterpart of showPostLoading, for this view's own post loading state.
     */
    void hidePostLoading();

    void showUserInfo(UserBean userBean);
}
