package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface ItemApi extends BaseApi {

    g_2<BaseBean<List<ItemListBean>>> loadItemList(
            int categoryId,
            int isDelete);

    g_2<BaseBean<List<ItemListBean>>> loadRecommendItems(
            int categoryId);

    /**
     * categoryId is a String here, while both list loads take it as an int.
     */
    g_2<BaseBean<DoctorBean>> loadDoctor(
            String categoryId);
}
