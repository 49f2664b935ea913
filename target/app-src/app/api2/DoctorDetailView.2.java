package app.api2;

import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.List;

import mvp.BaseView;

public interface DoctorDetailView extends BaseView {

    void showItemList(List<ItemListBean> orderItemList);

    /**
     * Unlike showItemList, this also receives an int alongside the page of items.
     */
    void showItemPage(List<ItemListBean> itemListBeans, int loaded);

    void showDoctor(DoctorBean doctor);
}
