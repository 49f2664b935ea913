package app.presenter;

import app.api3.InformApiImpl;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; createApi supplies an InformApiImpl.
 */
public class OrderPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new InformApiImpl();
    }
}
