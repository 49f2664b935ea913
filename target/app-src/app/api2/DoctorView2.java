package app.api2;

import com.lanrafen.gwo.bean.ItemListDoctorsBean;

import java.util.List;

public interface DoctorView2 extends mvp.BaseView {

    /**
     * Both lists share one bean type; the page comes with them, not from view state.
     */
    void showDoctorList(List<ItemListDoctorsBean> itemListDoctorsBeanList, List<ItemListDoctorsBean> extData, int page);
}
