package app.api2;

import com.lanrafen.gwo.bean.UserVideoBean;

public interface UserVideoView extends mvp.BaseView {
    /**
     * Receives the same single bean that UserVideoService.getUserVideo returns.
     */
    void showUserVideo(UserVideoBean bean);
}
