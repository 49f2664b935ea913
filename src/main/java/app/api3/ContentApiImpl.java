/*
 * Adapts the ItemService interface onto TokenApiClient. Each method fetches the shared client
 * through TokenApiClient.getInstance() and returns the client's Observable unchanged, so no state
 * is kept here and calls may come in any order. Item lists, item detail, comments, likes, follows
 * and view counts all pass through in this way. Only getItemListByKeyword adds arguments of its
 * own before forwarding.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemService;
import app.base.BaseApi;
import io.reactivex.Observable;

public class ContentApiImpl extends BaseApi implements ItemService {
    /**
     * Every api3 implementation passes the same value, 1, to the BaseApi constructor.
     */
    public ContentApiImpl() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> getItemListByCategory(int categoryId) {
        return TokenApiClient.getInstance().getItemsByTagVideoId(categoryId);
    }
    @Override
    public Observable<BaseBean<UserBean>> getUserInfo(String appToken) {
        return TokenApiClient.getInstance().getCustById(appToken);
    }
    @Override
    public Observable<BaseBean<List<ItemListBean>>> getItemListByKeyword(int type, int page, String keyword) {
        // Fixed values surround the caller's arguments: 0 goes first, then type, page and keyword
        // in order, then 0, 1 and 10000. For type 3, page 2 and keyword "a", the call is
        // getItemsByFilter(0, 3, 2, "a", 0, 1, 10000).
        return TokenApiClient.getInstance().getItemsByFilter(0,type,page,keyword, 0,1,10000);
    }
    @Override
    public Observable<BaseBean<String>> addFavorite(int objType, int objId, int extraId, int type) {
        return TokenApiClient.getInstance().updateFollow(objType, objId, extraId, type);
    }
    @Override
    public Observable<BaseBean<ItemListDetailBean>> getItemDetail(int itemId, int userId, int type) {
        return TokenApiClient.getInstance().getItemById(itemId,userId, type);
    }
    @Override
    public Observable<BaseBean<String>> likeItem(int itemId, int userId, int type) {
        return TokenApiClient.getInstance().updateItemLike(itemId, userId, type);
    }
    @Override
    public Observable<BaseBean<List<ItemCommentBean>>> getItemComments(int itemId, int page) {
        return TokenApiClient.getInstance().getItemComments(itemId, page);
    }
    @Override
    public Observable<BaseBean<String>> submitItemComment(String nickname, String avatar, String content, int itemId, int replyId, String time) {
        return TokenApiClient.getInstance().insertItemComment(nickname, avatar, content, itemId, replyId, time);
    }
    @Override
    public Observable<BaseBean<String>> followItem(int userId, int type, int status) {
        // The three arguments keep their order in the call to updateItemFav. No item id is passed
        // on this path.
        return TokenApiClient.getInstance().updateItemFav( userId, type,status);
    }

    @Override
    public Observable<BaseBean<String>> updateItemView(int itemId) {
        return TokenApiClient.getInstance().updateItemView(itemId);
    }

}
