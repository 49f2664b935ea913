package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import mvp.BaseModel;
import xb.g_2;

public interface SysMessageApi extends BaseModel {
    g_2<BaseBean<List<SysMessageBean>>> getSysMessages(int page);

    /**
     * Takes the same single page argument as getSysMessages.
     */
    g_2<BaseBean<List<SysMessageBean>>> getSysMessagePage(int page);

    /**
     * The count arrives as a String payload.
     */
    g_2<BaseBean<String>> getSysMessageCount(int type, int pageNo);

}
