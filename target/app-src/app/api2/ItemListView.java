package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseView;

public interface ItemListView extends BaseView {
    /**
     * Every delivered list comes with addPage.
     */
    void showItemList(List<ItemListBean> items, int addPage);
}
