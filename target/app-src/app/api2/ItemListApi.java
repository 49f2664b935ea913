package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface ItemListApi extends BaseModel {

    /**
     * formId comes before pageNo, and both are ints.
     */
    g_2<BaseBean<List<ItemListBean>>> getItemList(int formId,
                                                  int pageNo);
}
