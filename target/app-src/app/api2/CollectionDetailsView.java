package app.api2;

import com.lanrafen.gwo.bean.MineCollectionDetailsBean;

public interface CollectionDetailsView extends mvp.BaseView {
    /**
     * Pairs with CollectionDetailsService, which returns this same bean type.
     */
    void showCollectionDetails(MineCollectionDetailsBean bean);
}
