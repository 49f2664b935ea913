package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegisteredBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface RegisteredApi extends BaseModel {
    /**
     * Paged by page only; no user or filter argument is sent.
     */
    g_2<BaseBean<List<RegisteredBean>>> getRegisteredList(int page);
}
