package app.api2;

import com.lanrafen.gwo.bean.IllLibItem;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;

import java.util.List;

import mvp.BaseView;

/**
 * Only the by-type and plain item callbacks carry addPage.
 */
public interface SpaceView extends BaseView {
    void showSpaceItemList(List<ItemListBean> items);
    /**
     * Space info arrives together with its IllLibItem list.
     */
    void showSpaceInfo(PatientSpaceBean result, List<IllLibItem> illLibItems);

    void showSpaceItemsByType(List<ItemListBean> items, int addPage);

    void showSpaceItems(List<ItemListBean> items, int addPage);

    void hideSpaceLoading();
}
