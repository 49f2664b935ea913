/*
 * Declares one parameterless request emitting a BaseBean-wrapped MarqueeBean list.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MarqueeBean;

import java.util.List;

public interface MarqueeService extends mvp.BaseApi {
    io.reactivex.Observable<BaseBean<List<MarqueeBean>>> getMarquees();
}
