package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseView;

/**
 * Only the paged callback receives addPage.
 */
public interface ItemSearchView extends BaseView {
    void showSearchItems(List<ItemListBean> items);
    void showSearchItemsPage(List<ItemListBean> items, int addPage);
    void showSearchCount(int errorCode);
}
