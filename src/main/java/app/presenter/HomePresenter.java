/*
 * Presenter typed to BaseView and TemplateApi, adding nothing but a TemplateService model.
 */
package app.presenter;

import app.api2.TemplateApi;
import app.api3.TemplateService;
import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class HomePresenter extends BasePresenter<BaseView, TemplateApi> {

    @Override
    public BaseModel createModel() {
        return new TemplateService();
    }

}
