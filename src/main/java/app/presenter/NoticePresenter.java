/*
 * Presenter whose model, made by createModel, is a MarqueeApiImpl instance.
 */
package app.presenter;

import app.api3.MarqueeApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;

public class NoticePresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MarqueeApiImpl();
    }
}
