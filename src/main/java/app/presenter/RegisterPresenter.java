package app.presenter;

import app.api2.AccountApi;
import app.api2.ErrorView;
import app.api3.UserService;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Supplies UserService as the model of the registration screen. MessageCallback and
 * RegisterObserver report to this presenter's view.
 */
public class RegisterPresenter extends BasePresenter<ErrorView, AccountApi> {
    @Override
    public BaseApi createApi() {
        return new UserService();
    }
}
