package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseView;

/**
 * Only the by-type callback receives addPage; the by-status callback receives status.
 */
public interface ItemPagingView extends BaseView {
    void showItemPage(List<ItemListBean> itemPageBeans);
    void showItemPageByType(List<ItemListBean> itemPageBeans, int addPage);
    void showItemPageCount(List<ItemListBean> itemPageBeans);
    void showItemPageByStatus(List<ItemListBean> itemFormBeans, int status);
}
