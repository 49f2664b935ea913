/*
 * Declares profile requests emitting BaseBean envelopes around a String, a UserBean, a TagBean
 * list or an OrderCountBean, and extends mvp.BaseModel as well as mvp.BaseApi.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface ProfileService extends mvp.BaseApi, mvp.BaseModel {
    io.reactivex.Observable<BaseBean<String>> getTagDetail(int tagId);
    io.reactivex.Observable<BaseBean<UserBean>> getUserInfo(String acceptOp);
    io.reactivex.Observable<BaseBean<List<TagBean>>> getTagList(int columnHeader);
    io.reactivex.Observable<BaseBean<OrderCountBean>> getOrderCount(String query);
}
