package app.api2;

import com.lanrafen.gwo.bean.MineCollectionBean;

import java.util.List;

public interface CollectionView extends mvp.BaseView {
    /**
     * Only callback declared here; the list reaches the view in one call.
     */
    void showCollectionList(List<MineCollectionBean> list);
}
