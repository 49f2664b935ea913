package app.api2;

import mvp.BaseView;

/**
 * Network failures and server failures have separate callbacks, each given a message String.
 */
public interface ErrorView extends BaseView {

    void showNetworkError(String message);

    void showServerError(String message);
}
