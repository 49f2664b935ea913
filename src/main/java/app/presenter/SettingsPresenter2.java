/*
 * Presenter whose model, made by createModel, is a ContentService instance.
 */
package app.presenter;

import app.api3.ContentService;
import mvp.BaseModel;
import mvp.BasePresenter;

public class SettingsPresenter2 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new ContentService();
    }
}
