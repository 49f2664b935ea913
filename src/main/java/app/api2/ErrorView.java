/*
 * View callbacks that split errors into general, network and server messages.
 */
package app.api2;

import mvp.BaseView;

public interface ErrorView extends BaseView {
    void showError(String error);

    void showNetworkError(String message);

    void showServerError(String message);
}
