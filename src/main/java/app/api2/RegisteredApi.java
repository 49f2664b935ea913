/*
 * A single paged query that returns a BaseBean list of RegisteredBean for one page number.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegisteredBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface RegisteredApi extends BaseModel {
    Observable<BaseBean<List<RegisteredBean>>> getRegisteredList(int page);
}
