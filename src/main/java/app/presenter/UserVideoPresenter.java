package app.presenter;

import app.api3.UserVideoApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Supplies UserVideoApiImpl (UserVideoService) as the model; UserVideoCallback reports to this
 * presenter's view.
 */
public class UserVideoPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new UserVideoApiImpl();
    }
}
