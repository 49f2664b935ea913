package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

/**
 * All three calls answer with a String payload inside BaseBean.
 */
public interface MiscService extends mvp.BaseApi {

    xb.g_2<BaseBean<String>> submitRecord(int id, String mobile, String code, String confirmPassword);

    xb.g_2<BaseBean<String>> updateStatus(int type, String status);

    xb.g_2<BaseBean<String>> removeItem(String mobile);
}
