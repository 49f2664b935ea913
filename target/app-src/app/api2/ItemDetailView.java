package app.api2;

import com.lanrafen.gwo.bean.ItemListDetailBean;

import mvp.BaseView;

public interface ItemDetailView extends BaseView {

    /**
     * Liked and collected carry no data. Failures come through showItemError as a String.
     */
    void onItemLiked();

    void showItemError(String badgeName);

    void onItemCollected();

    void showItemDetail(ItemListDetailBean doctor);
}
