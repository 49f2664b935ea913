/*
 * Declares form requests: write calls emit a BaseBean-wrapped String, and read calls emit
 * BaseBean-wrapped MineFormBean lists.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

public interface FormService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<String>> addFormRecord(int formId, String doctorId, String func);
    /**
     * updateFormRecord and deleteFormRecord each take an int followed by two Strings, so the
     * compiler checks the order of those Strings only by position, not by meaning.
     */
    io.reactivex.Observable<BaseBean<String>> updateFormRecord(int at, String latitude, String address);
    io.reactivex.Observable<BaseBean<String>> deleteFormRecord(int along, String addr_table_id, String status);
    io.reactivex.Observable<BaseBean<List<MineFormBean>>> getFormList(String latitude, String addr_table_id, int detail);
    io.reactivex.Observable<BaseBean<List<MineFormBean>>> getFormListByStatus(String page, String single, int pinned);
    io.reactivex.Observable<BaseBean<List<MineFormBean>>> getFormHistory(String address, String page, int city);
}
