/*
 * Presenter whose model, made by createModel, is an AuthApi instance.
 */
package app.presenter;

import app.api3.AuthApi;
import mvp.BaseModel;
import mvp.BasePresenter;

public class CategoryPresenter2 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new AuthApi();
    }
}
