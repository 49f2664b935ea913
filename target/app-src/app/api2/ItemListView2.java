package app.api2;

import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

public interface ItemListView2 extends mvp.BaseView {
    void showItemList(List<ItemListBean> list, int page);

    /**
     * Takes no page number, unlike showItemList; the two are separate entry points.
     */
    void appendItemList(List<ItemListBean> list);
}
