/*
 * Presenter whose model, made by createModel, is an OrderApiImpl instance.
 */
package app.presenter;

import app.api3.OrderApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

public class OrderPresenter2 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new OrderApiImpl();
    }
}
