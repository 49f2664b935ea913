package app.presenter;

import app.api2.UserView2;
import app.api3.UserAuthApiImpl;
import mvp.BasePresenter;

/**
 * Adds no requests of its own. It only binds UserView2 to a new UserAuthApiImpl.
 */
public class UserPresenter extends BasePresenter<UserView2, UserAuthApiImpl> {
    @Override
    public UserAuthApiImpl createModel() {
        return new UserAuthApiImpl();
    }

}
