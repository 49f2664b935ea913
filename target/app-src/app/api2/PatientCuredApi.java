package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface PatientCuredApi extends BaseApi {

    g_2<BaseBean<List<PatientCuredBean>>> loadCuredPatients(
            int departmentId,
            int currentPage);

    /**
     * Same signature as loadCuredPatients, so swapping the two at a call site compiles without
     * complaint.
     */
    g_2<BaseBean<List<PatientCuredBean>>> loadCuredCases(
            int departmentId,
            int currentPage);
}
