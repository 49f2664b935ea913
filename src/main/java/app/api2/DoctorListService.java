/*
 * Declares one request emitting a BaseBean-wrapped ItemListDoctorsBean list, taking a String and
 * an int.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDoctorsBean;

import java.util.List;

public interface DoctorListService extends mvp.BaseApi {

    io.reactivex.Observable<BaseBean<List<ItemListDoctorsBean>>> getDoctorList(String along, int latitude);
}
