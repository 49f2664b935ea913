package app.api2;

import com.lanrafen.gwo.bean.SysMessageBean;

import java.util.List;

import mvp.BaseView;

/**
 * The full list and a page use separate callbacks, and neither receives a page number.
 */
public interface SysMessageView extends BaseView {
    void showSysMessages(List<SysMessageBean> sysMessageBeans);

    void showSysMessagePage(List<SysMessageBean> sysMessageBeans);

    void clearSysMessages();
}
