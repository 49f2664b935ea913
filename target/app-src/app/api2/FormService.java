package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

public interface FormService extends mvp.BaseApi {
    /**
     * The three write calls return a String payload; the three reads return lists.
     */
    xb.g_2<BaseBean<String>> addFormRecord(int formId, String doctorId, String func);
    xb.g_2<BaseBean<String>> updateFormRecord(int at, String latitude, String address);
    xb.g_2<BaseBean<String>> deleteFormRecord(int along, String addr_table_id, String status);
    /**
     * All three list calls share the shape String, String, int.
     */
    xb.g_2<BaseBean<List<MineFormBean>>> getFormList(String latitude, String addr_table_id, int detail);
    xb.g_2<BaseBean<List<MineFormBean>>> getFormListByStatus(String page, String single, int pinned);
    xb.g_2<BaseBean<List<MineFormBean>>> getFormHistory(String address, String page, int city);
}
