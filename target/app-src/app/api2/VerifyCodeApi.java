package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

import mvp.BaseModel;
import xb.g_2;

public interface VerifyCodeApi extends BaseModel {
    g_2<BaseBean<String>> getVerifyCode(String url);

    /**
     * url comes first, as in getVerifyCode, and both arguments are Strings.
     */
    g_2<BaseBean<String>> submitVerifyCode(String url,
                                           String code);
}
