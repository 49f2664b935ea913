package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

/**
 * Names match DoctorListApi, but here submitDoctorConsult ends with deptId and getDoctorCuredList
 * takes pageNo instead of groupId.
 */
public interface DoctorDetailApi extends BaseModel {
    g_2<BaseBean<DoctorBean>> getDoctorInfo(int doctorId,
                                            int groupId);

    g_2<BaseBean<DoctorCommentBean>> getDoctorCommentList(int doctorId,
                                                          int groupId,
                                                          int page);

    /**
     * name and phone are both Strings, so their order is unchecked.
     */
    g_2<BaseBean<String>> submitDoctorConsult(String name,
                                              int age,
                                              String phone,
                                              int deptId);

    g_2<BaseBean<List<PatientCuredBean>>> getDoctorCuredList(int doctorId,
                                                             int pageNo);
}
