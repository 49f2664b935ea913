/*
 * Presenter whose model, made by createModel, is a ProfileApi instance.
 */
package app.presenter;

import app.api3.ProfileApi;
import mvp.BaseModel;
import mvp.BasePresenter;

public class PrescriptionPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new ProfileApi();
    }
}
