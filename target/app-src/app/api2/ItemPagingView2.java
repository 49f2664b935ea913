package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

public interface ItemPagingView2 extends mvp.BaseView {
    void showItemList(List<ItemListBean> list);

    /**
     * Same list type as showItemList, plus an extra int.
     */
    void showItemListPage(List<ItemListBean> list, int type);
}
