/*
 * Declares the requests behind an item management screen: item lists and detail, status lookups,
 * paged comments and posting a comment, collecting an item, ordering it and loading a user. Every
 * method returns an Observable over BaseBean, and several yield only a String rather than a bean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import mvp.BaseApi;
import io.reactivex.Observable;

public interface ItemManageApi extends BaseApi {

    Observable<BaseBean<List<ItemListBean>>> loadAllItemLists();

    Observable<BaseBean<ItemListDetailBean>> loadItemDetail(
            int itemId,
            int currentPage,
            int status);

    Observable<BaseBean<String>> loadItemStatus(
            int pageSize);

    Observable<BaseBean<String>> loadItemStatusDetail(
            int pageSize,
            int currentPage,
            int status);

    /**
     * Comments arrive a page at a time; the page number passed here is what
     * ItemManageView.showItemComments receives back alongside the list.
     */
    Observable<BaseBean<List<ItemCommentBean>>> loadItemComments(
            int itemId,
            int currentPage);

    Observable<BaseBean<String>> postItemComment(
            String content,
            String uid,
            String token,
            int id,
            int type,
            String address);

    Observable<BaseBean<String>> collectItem(
            int pageSize,
            int currentPage,
            int status);

    /**
     * Takes four ints in a fixed order, item id, page, doctor id and address id, so a swap still
     * compiles.
     */
    Observable<BaseBean<String>> submitItemOrder(
            int itemId,
            int currentPage,
            int doctor_id,
            int address_id);

    /**
     * Takes the user id as a String, while the item methods above take int ids.
     */
    Observable<BaseBean<UserBean>> loadUser(
            String userId);
}
