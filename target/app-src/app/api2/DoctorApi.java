package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

/**
 * Both ids are plain ints, so a swapped doctorId and groupId still compiles; keep doctorId first.
 */
public interface DoctorApi extends BaseModel {
    g_2<BaseBean<DoctorBean>> getDoctorDetail(int doctorId,
                                              int groupId);

    g_2<BaseBean<DoctorCommentBean>> getDoctorComments(int doctorId,
                                                       int groupId,
                                                       int page);

    /**
     * name and phone are both Strings, so their order is not type-checked.
     */
    g_2<BaseBean<String>> submitConsultation(String name,
                                             int age,
                                             String phone,
                                             int groupId);

    /**
     * level comes before page, and all four arguments are ints.
     */
    g_2<BaseBean<String>> submitRating(int doctorId,
                                       int groupId,
                                       int level,
                                       int page);

    g_2<BaseBean<List<PatientCuredBean>>> getCuredPatients(int doctorId,
                                                           int groupId);
}
