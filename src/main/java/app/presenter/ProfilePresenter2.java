/*
 * Binds an AccountView2 to a UserCodeApiImpl model and declares no request methods of its own.
 */
package app.presenter;

import app.api2.AccountView2;
import app.api3.UserCodeApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

public class ProfilePresenter2 extends BasePresenter<AccountView2, BaseModel> {
    @Override
    public BaseModel createModel() {
        return new UserCodeApiImpl();
    }
}
