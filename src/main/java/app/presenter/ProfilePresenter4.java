/*
 * Presenter whose model, made by createModel, is an OrderDetailApiImpl instance.
 */
package app.presenter;

import app.api3.OrderDetailApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

public class ProfilePresenter4 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new OrderDetailApiImpl();
    }
}
