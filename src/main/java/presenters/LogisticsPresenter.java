package presenters;

import app.api3.OrderDetailApiImpl;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Supplies OrderDetailApiImpl (OrderApi) as the model; LogisticsCallback reports to this
 * presenter's view.
 */
public class LogisticsPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new OrderDetailApiImpl();
    }
}
