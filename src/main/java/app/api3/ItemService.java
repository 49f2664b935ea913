/*
 * Implements ItemManageApi by mapping each of its nine methods to one TokenApiClient call and
 * returning that call's observable unchanged. It covers item status, user lookup, item lists,
 * orders, detail, likes, comments and collecting; no method adds constants or converts types, so
 * every argument reaches the client in the order received.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.ItemManageApi;
import app.base.BaseService;
import io.reactivex.Observable;

public class ItemService extends BaseService implements ItemManageApi {

    public ItemService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<String>> loadItemStatus(int itemId) {
        return TokenApiClient.getInstance().updateItemView(itemId);
    }

    @Override
    public Observable<BaseBean<UserBean>> loadUser(String userId) {
        return TokenApiClient.getInstance().getCustById(userId);
    }

    @Override
    public Observable<BaseBean<List<ItemListBean>>> loadAllItemLists() {
        return TokenApiClient.getInstance().discoverItems();
    }

    @Override
    public Observable<BaseBean<String>> submitItemOrder(int itemId, int count, int quantity, int userId) {
        // submitItemOrder goes to updateFollow, the same client method
        // DoctorReviewService.submitRating uses, with itemId, count, quantity and userId in that
        // order.
        return TokenApiClient.getInstance().updateFollow(itemId, count, quantity, userId);
    }

    @Override
    public Observable<BaseBean<ItemListDetailBean>> loadItemDetail(int itemId, int page, int count) {
        return TokenApiClient.getInstance().getItemById(itemId, page, count);
    }

    @Override
    public Observable<BaseBean<String>> loadItemStatusDetail(int itemId, int page, int count) {
        // This returns updateItemLike's String result, while loadItemDetail above calls
        // getItemById with the same three ints.
        return TokenApiClient.getInstance().updateItemLike(itemId, page, count);
    }

    @Override
    public Observable<BaseBean<List<ItemCommentBean>>> loadItemComments(int itemId, int page) {
        return TokenApiClient.getInstance().getItemComments(itemId, page);
    }

    @Override
    public Observable<BaseBean<String>> postItemComment(String userId, String content, String avatar, int quantity, int count, String tagLike) {
        // The six comment values go to insertItemComment in declared order, ending with tagLike.
        return TokenApiClient.getInstance().insertItemComment(userId, content, avatar, quantity, count, tagLike);
    }

    @Override
    public Observable<BaseBean<String>> collectItem(int itemId, int page, int userId) {
        return TokenApiClient.getInstance().updateItemFav(itemId, page, userId);
    }

}
