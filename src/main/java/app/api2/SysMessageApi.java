/*
 * System message calls: two queries by page number that return SysMessageBean lists, and a count
 * by type and page that is returned as a String.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface SysMessageApi extends BaseModel {
    Observable<BaseBean<List<SysMessageBean>>> getSysMessages(int page);

    Observable<BaseBean<List<SysMessageBean>>> getSysMessagePage(int page);

    Observable<BaseBean<String>> getSysMessageCount(int type, int pageNo);

}
