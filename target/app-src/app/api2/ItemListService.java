package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

public interface ItemListService extends mvp.BaseApi {

    xb.g_2<BaseBean<List<ItemListBean>>> getItemList(int page, int special);

    /**
     * Carries no page number, unlike getItemList.
     */
    xb.g_2<BaseBean<List<ItemListBean>>> getItemListByType(int favoriteId);
}
