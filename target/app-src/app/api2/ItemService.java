package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface ItemService extends mvp.BaseApi {

    xb.g_2<BaseBean<String>> deleteCollection(int followId);

    xb.g_2<BaseBean<UserBean>> getUserInfo(String title);

    xb.g_2<BaseBean<List<ItemListBean>>> getItemListByKeyword(int pageIndex, int auditStatus, String category);

    /**
     * Four int arguments in a row; the compiler cannot catch a swapped pair.
     */
    xb.g_2<BaseBean<String>> addFavorite(int favoriteId, int pageIndex, int pageSize, int status);

    /**
     * Same three int parameters as likeItem, so both calls can be given one set of values.
     */
    xb.g_2<BaseBean<ItemListDetailBean>> getItemDetail(int createMethod, int pageIndex, int pageSize);

    xb.g_2<BaseBean<String>> likeItem(int createMethod, int pageIndex, int pageSize);

    xb.g_2<BaseBean<List<ItemCommentBean>>> getItemComments(int articleId, int page);

    /**
     * Six positional arguments, four Strings and two ints; keep their order.
     */
    xb.g_2<BaseBean<String>> submitItemComment(String articleId, String likeCount, String typeName, int commentCount, int content, String createTime);

    xb.g_2<BaseBean<String>> followItem(int articleId, int cancelFocus, int typeName);

    xb.g_2<BaseBean<List<ItemListBean>>> getItemListByCategory(int currentPage);
}
