package app.presenter;

import app.api3.MessageApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Adds nothing beyond choosing MessageApiImpl as the model it creates.
 */
public class ProfilePresenter5 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MessageApiImpl();
    }
}
