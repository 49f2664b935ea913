package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

import mvp.BaseApi;
import xb.g_2;

public interface PhoneApi extends BaseApi {

    /**
     * Binding sends the phone, a token and a code together in a single request.
     */
    g_2<BaseBean<String>> bindPhone(
            String phone,
            String token,
            String code);
}
