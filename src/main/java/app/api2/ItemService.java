/*
 * Declares item requests whose results all arrive in BaseBean envelopes: detail, paged lists,
 * comments and user info, plus several actions that emit only a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface ItemService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<String>> updateItemView(int itemId);

    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String title);

    io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemListByKeyword(int pageIndex, int auditStatus, String category);

    io.reactivex.Observable<BaseBean<String>> addFavorite(int favoriteId, int pageIndex, int pageSize, int status);

    /**
     * getItemDetail and likeItem share the same three-int signature, so calling the wrong one
     * still compiles.
     */
    io.reactivex.Observable<BaseBean<ItemListDetailBean>> getItemDetail(int createMethod, int pageIndex, int pageSize);

    io.reactivex.Observable<BaseBean<String>> likeItem(int createMethod, int pageIndex, int pageSize);

    io.reactivex.Observable<BaseBean<List<ItemCommentBean>>> getItemComments(int articleId, int page);

    /**
     * Strings and ints are interleaved in a fixed order here; commentCount and content are
     * adjacent ints, so the compiler does not catch them being swapped.
     */
    io.reactivex.Observable<BaseBean<String>> submitItemComment(String articleId, String likeCount, String typeName, int commentCount, int content, String createTime);

    io.reactivex.Observable<BaseBean<String>> followItem(int articleId, int cancelFocus, int typeName);

    io.reactivex.Observable<BaseBean<List<ItemListBean>>> getItemListByCategory(int currentPage);
}
