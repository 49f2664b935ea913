package app.api2;

import com.lanrafen.gwo.bean.BaseScalarsBean;

public interface ScalarsView extends mvp.BaseView {
    void showScalars(BaseScalarsBean bean);
    /**
     * The error callback takes a String named url, not a message.
     */
    void showScalarError(String url);

    void showScalarMessage(String result);
}
