/*
 * Payment calls. The status check returns a String in a BaseBean, while the three WX calls return
 * their own bean types with no BaseBean envelope.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface PayApi extends BaseModel {
    Observable<BaseBean<String>> getPayStatus(String flowId,
                                       int status);

    Observable<WXOrderPayInfo> getWXPayInfo(int costItem);

    Observable<WXOrderPayParams> getWXPayParams(String body);

    Observable<WXOrderDrugPayInfo> getDrugPayInfo(String body);
}
