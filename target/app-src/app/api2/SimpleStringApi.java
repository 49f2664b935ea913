package app.api2;

import com.lanrafen.gwo.bean.BaseBean;

import mvp.BaseModel;
import xb.g_2;

public interface SimpleStringApi extends BaseModel {
    /**
     * Takes a single free-text content argument; the reply payload is a String.
     */
    g_2<BaseBean<String>> submitForm(String content);
}
