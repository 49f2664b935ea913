/*
 * Model calls for doctor search: by name, a plain list, a per-department list, a count and a
 * search submit. All are Observables of a BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface DoctorSearchApi extends BaseModel {
    /**
     * Name search and both list calls share the agentId plus pageNo pair, so paging in all three
     * goes by page number.
     */
    Observable<BaseBean<List<DoctorBean>>> searchDoctors(String doctorName,
                                                  int agentId,
                                                  int pageNo);

    Observable<BaseBean<List<DoctorBean>>> getDoctorList(int agentId,
                                                  int pageNo);

    /**
     * The count comes back as a String payload, so a caller that needs a number must convert it.
     */
    Observable<BaseBean<String>> getDoctorCount(int deptId,
                                         int agentId);

    Observable<BaseBean<List<DoctorBean>>> getDoctorListByDept(int deptId,
                                                        int agentId,
                                                        int pageNo);

    Observable<BaseBean<String>> submitDoctorSearch(String name,
                                             int age,
                                             String phone,
                                             int groupId);
}
