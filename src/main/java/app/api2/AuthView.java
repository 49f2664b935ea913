package app.api2;

import com.lanrafen.gwo.bean.AuthTokenBean;

public interface AuthView extends mvp.BaseView {

    void onVerifyTokenLoaded(AuthTokenBean authTokenBean);

    /**
     * The submitted result arrives as a message string.
     */
    void onVerifyResultSubmitted(String msg);

}
