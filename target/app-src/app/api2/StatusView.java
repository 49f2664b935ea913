package app.api2;

import com.lanrafen.gwo.bean.StatusListBean;

import java.util.List;

import mvp.BaseView;

/**
 * Receives the whole status list in one call. There is no page parameter.
 */
public interface StatusView extends BaseView {

    void showStatusList(List<StatusListBean> alls);
}
