package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;

import java.util.List;

public interface CommentListService extends mvp.BaseApi {
    /**
     * Paged: the page number is the first of the two ints.
     */
    xb.g_2<BaseBean<List<CommentBean>>> getCommentPage(int page, int info);
    xb.g_2<BaseBean<String>> submitComment(String pay_channel, String user_name);
}
