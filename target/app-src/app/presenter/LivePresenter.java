package app.presenter;

import app.api3.LiveApi;
import eg.BaseModel;
import eg.BasePresenter;

/**
 * Supplies LiveApi as the model. LiveCallback reports to this presenter's view.
 */
public class LivePresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new LiveApi();
    }
}
