package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;

import mvp.BaseApi;
import xb.g_2;

public interface ItemDetailApi extends BaseApi {

    g_2<BaseBean<ItemListDetailBean>> loadItemDetail(
            int itemId,
            int currentPage,
            int source);

    g_2<BaseBean<String>> likeItem(
            int itemId,
            int status);

    /**
     * Fifteen positional arguments, most of them Strings. Swapped Strings still compile, so keep
     * the exact order. city, status, price and id are the ints.
     */
    g_2<BaseBean<String>> submitItem(
            String author,
            String title,
            String cover,
            String modelName,
            String remarks,
            String type,
            int city,
            String department,
            int status,
            int price,
            int id,
            String priceText,
            String flatApply,
            String userId,
            String hosId);
}
