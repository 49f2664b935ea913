/*
 * Declares one request emitting a BaseBean-wrapped StatusListBean list for a String argument.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.StatusListBean;

import java.util.List;

public interface StatusService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<StatusListBean>>> getStatusList(String postApply);
}
