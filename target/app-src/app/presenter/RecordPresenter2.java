package app.presenter;

import app.api3.PostService;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Adds nothing beyond choosing PostService as the model it creates.
 */
public class RecordPresenter2 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new PostService();
    }
}
