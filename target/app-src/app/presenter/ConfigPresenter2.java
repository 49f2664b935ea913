package app.presenter;

import app.api3.RegistrationFormService;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Supplies RegistrationFormService as the model. LogoutCallback2 casts this presenter's view.
 */
public class ConfigPresenter2 extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new RegistrationFormService();
    }

}
