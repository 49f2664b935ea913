package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseView;

public interface ItemCategoryView extends BaseView {

    /**
     * Categories are delivered as ItemListBean items, matching the return type of ItemCategoryApi.
     */
    void showItemCategories(List<ItemListBean> itemListBeans);
}
