package app.api2;

import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;

import java.util.List;

import mvp.BaseView;

public interface UserCenterView extends BaseView {

    void showOrderCount(OrderCountBean orderCountBean);

    void showTags(List<TagBean> tagBeans);

    void showUser(UserBean userBean);

    /**
     * Kept apart from showUser so an implementation can show the no-data case without a UserBean.
     */
    void showEmptyState();
}
