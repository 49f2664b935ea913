/*
 * View callbacks for doctor detail: the doctor, a comment page with its page value, a toast
 * string, cured patients with a page, and two ways of delivering items.
 */
package app.api2;

import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseView;

public interface DoctorDetailView extends BaseView {
    void showDoctor(DoctorBean result);

    void showDoctorComment(DoctorCommentBean doctorCommentBeanBaseBean, int addPage);

    void showToast(String msg);

    void showCuredPatients(List<PatientCuredBean> result, int page);

    void showItemList(List<ItemListBean> orderItemList);

    /**
     * Unlike showItemList, this callback takes an int with the item list, so paged item loads use
     * this method.
     */
    void showItemPage(List<ItemListBean> itemListBeans, int loaded);
}
