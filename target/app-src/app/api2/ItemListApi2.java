package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface ItemListApi2 extends BaseApi {

    /**
     * currentPage selects which page of a category's items is fetched.
     */
    g_2<BaseBean<List<ItemListBean>>> loadItemListPage(
            int categoryId,
            int currentPage);
}
