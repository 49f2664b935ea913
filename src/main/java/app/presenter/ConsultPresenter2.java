/*
 * Presenter whose model, made by createModel, is a HomeApiImpl instance.
 */
package app.presenter;

import app.api3.HomeApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

public class ConsultPresenter2 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new HomeApiImpl();
    }
}
