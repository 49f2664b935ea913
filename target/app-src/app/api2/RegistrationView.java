package app.api2;

import com.lanrafen.gwo.bean.RegistrationBean;

import java.util.List;

public interface RegistrationView extends mvp.BaseView {
    void showRegistrations(List<RegistrationBean> list);
    /**
     * Errors come as a message string, kept apart from the list callback.
     */
    void showRegistrationError(String message);
}
