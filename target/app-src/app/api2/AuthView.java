package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;

public interface AuthView extends mvp.BaseView {

    void onLoginSuccess(AuthTokenBean authTokenBean);

    /**
     * Failure arrives as a message string, not as an exception.
     */
    void onLoginFailed(String msg);

}
