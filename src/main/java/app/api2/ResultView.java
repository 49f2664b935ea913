/*
 * View callbacks for an int result code and two String error forms.
 */
package app.api2;

import mvp.BaseView;

public interface ResultView extends BaseView {

    void showResultCode(int code);

    void showError(String message);

    void showError3(String path);
}
