package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface ItemPagingApi extends BaseModel {
    g_2<BaseBean<List<ItemListBean>>> getItemPage(int formId);

    /**
     * formId is second here but first in getItemPageByStatus; all arguments are ints.
     */
    g_2<BaseBean<List<ItemListBean>>> getItemPageByType(int type,
                                                        int formId);

    /**
     * Takes only pageNo and returns a list, not a count.
     */
    g_2<BaseBean<List<ItemListBean>>> getItemPageCount(int pageNo);

    g_2<BaseBean<List<ItemListBean>>> getItemPageByStatus(int formId,
                                                          int status);

}
