package app.api2;

import mvp.BaseView;

/**
 * Success and failure each deliver only a message string.
 */
public interface MessageView extends BaseView {
    void showMessage(String msg);
    void showMessageError(String msg);
}
