package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseView;

public interface ItemListView3 extends BaseView {

    /**
     * Receives the page number with its items, matching the currentPage argument of
     * loadItemListPage.
     */
    void showItemListPage(List<ItemListBean> itemListBeans, int currentPage);
}
