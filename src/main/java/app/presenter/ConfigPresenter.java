/*
 * Binds a PhoneView to a SignService model and declares no request methods of its own.
 */
package app.presenter;

import app.api2.PhoneView;
import app.api3.SignService;
import mvp.BaseModel;
import mvp.BasePresenter;

public class ConfigPresenter extends BasePresenter<PhoneView, BaseModel> {
    @Override
    public BaseModel createModel() {
        return new SignService();
    }
}
