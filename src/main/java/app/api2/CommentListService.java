/*
 * Declares two BaseBean-wrapped requests: a CommentBean list fetched by two ints, and a String
 * result from submitting two Strings.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;

import java.util.List;

public interface CommentListService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<CommentBean>>> getCommentPage(int page, int info);
    io.reactivex.Observable<BaseBean<String>> submitComment(String pay_channel, String user_name);
}
