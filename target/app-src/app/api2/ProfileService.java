package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

public interface ProfileService extends mvp.BaseApi {
    /**
     * Returns a String payload for an int tag id, not a TagBean.
     */
    xb.g_2<BaseBean<String>> getTagDetail(int tagId);
    xb.g_2<BaseBean<UserBean>> getUserInfo(String acceptOp);
    xb.g_2<BaseBean<List<TagBean>>> getTagList(int columnHeader);
    xb.g_2<BaseBean<OrderCountBean>> getOrderCount(String query);
}
