package app.presenter;

import app.api3.StatusApiImpl;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; createApi supplies a StatusApiImpl.
 */
public class ContentPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new StatusApiImpl();
    }
}
