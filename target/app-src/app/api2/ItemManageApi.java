package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface ItemManageApi extends BaseApi {

    g_2<BaseBean<List<ItemListBean>>> loadAllItemLists();

    g_2<BaseBean<ItemListDetailBean>> loadItemDetail(
            int itemId,
            int currentPage,
            int status);

    g_2<BaseBean<String>> loadItemStatus(
            int pageSize);

    /**
     * Shares the int triple pageSize, currentPage, status with collectItem. The types match, so
     * the argument order must be kept.
     */
    g_2<BaseBean<String>> loadItemStatusDetail(
            int pageSize,
            int currentPage,
            int status);

    g_2<BaseBean<List<ItemCommentBean>>> loadItemComments(
            int itemId,
            int currentPage);

    /**
     * Same argument layout as postVideoComment: three Strings, int id, int type, then the address
     * String.
     */
    g_2<BaseBean<String>> postItemComment(
            String content,
            String uid,
            String token,
            int id,
            int type,
            String address);

    g_2<BaseBean<String>> collectItem(
            int pageSize,
            int currentPage,
            int status);

    /**
     * Four int ids in a row. A swapped pair compiles silently, so match itemId, currentPage,
     * doctor_id and address_id in order.
     */
    g_2<BaseBean<String>> submitItemOrder(
            int itemId,
            int currentPage,
            int doctor_id,
            int address_id);

    g_2<BaseBean<UserBean>> loadUser(
            String userId);
}
