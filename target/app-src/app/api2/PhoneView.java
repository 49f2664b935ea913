package app.api2;

import mvp.BaseView;

/**
 * Only a binding failure has a callback here; success has no dedicated method.
 */
public interface PhoneView extends BaseView {

    void showBindError(String message);
}
