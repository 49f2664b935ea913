package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface ItemCategoryApi extends BaseApi {

    /**
     * Categories come back as ItemListBean lists, with no filter argument.
     */
    g_2<BaseBean<List<ItemListBean>>> loadItemCategories();
}
