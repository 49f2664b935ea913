package app.presenter;

import app.api3.MarqueeApiImpl;
import eg.BaseModel;
import eg.BasePresenter;

/**
 * Supplies MarqueeApiImpl as the model. DepartmentListCallback reports to this presenter's view.
 */
public class NoticePresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MarqueeApiImpl();
    }
}
