/*
 * Presenter whose model, made by createModel, is a LiveApi instance.
 */
package app.presenter;

import app.api3.LiveApi;
import mvp.BaseModel;
import mvp.BasePresenter;

public class LivePresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new LiveApi();
    }
}
