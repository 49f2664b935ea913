package app.presenter;

import app.api3.OrderCountApi;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Supplies OrderCountApi as the model and adds no requests of its own.
 */
public class SimplePresenter2 extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new OrderCountApi();
    }

}
