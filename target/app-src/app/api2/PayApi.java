package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.WXOrderDrugPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayInfo;
import com.lanrafen.gwo.bean.WXOrderPayParams;

import mvp.BaseModel;
import xb.g_2;

/**
 * Only getPayStatus uses the BaseBean envelope; the WX calls return their own reply types.
 */
public interface PayApi extends BaseModel {
    g_2<BaseBean<String>> getPayStatus(String flowId,
                                       int status);

    g_2<WXOrderPayInfo> getWXPayInfo(int costItem);

    /**
     * The request content goes as one String body.
     */
    g_2<WXOrderPayParams> getWXPayParams(String body);

    g_2<WXOrderDrugPayInfo> getDrugPayInfo(String body);
}
