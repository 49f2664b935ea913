package app.api2;

import com.lanrafen.gwo.bean.RegisteredBean;

import java.util.List;

import mvp.BaseView;

public interface RegisteredView extends BaseView {
    /**
     * Receives the list with no page value, unlike most paged callbacks here.
     */
    void showRegisteredList(List<RegisteredBean> registeredBeans);
}
