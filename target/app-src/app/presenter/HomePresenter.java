package app.presenter;

import app.api3.TemplateService;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Supplies TemplateService as the model and adds no requests of its own.
 */
public class HomePresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new TemplateService();
    }

}
