package app.api2;

import com.lanrafen.gwo.bean.CommentBean;

import java.util.List;

public interface CommentPageView extends mvp.BaseView {
    /**
     * Page and itemCount arrive with each list.
     */
    void showCommentPage(List<CommentBean> list, int page, int itemCount);

    void hideCommentLoading();
}
