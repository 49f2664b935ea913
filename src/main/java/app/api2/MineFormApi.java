/*
 * Form-list queries for one user. Each takes userId and key Strings and returns a BaseBean list of
 * MineFormBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

import mvp.BaseModel;
import io.reactivex.Observable;

public interface MineFormApi extends BaseModel {
    Observable<BaseBean<List<MineFormBean>>> getMineForms(String userId,
                                                   String key,
                                                   int page);

    /**
     * Takes an int status in place of the page number used by the other two calls.
     */
    Observable<BaseBean<List<MineFormBean>>> getMineFormsByStatus(String userId,
                                                           String key,
                                                           int status);

    Observable<BaseBean<List<MineFormBean>>> getMineFormsPage(String userId,
                                                       String key,
                                                       int page);
}
