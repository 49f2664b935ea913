package app.presenter;

import app.api3.RegisteredService;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; createApi supplies a RegisteredService.
 */
public class PostDetailPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new RegisteredService();
    }
}
