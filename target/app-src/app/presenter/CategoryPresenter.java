package app.presenter;

import app.api3.PlaceholderApiImpl;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; createApi supplies a PlaceholderApiImpl.
 */
public class CategoryPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new PlaceholderApiImpl();
    }
}
