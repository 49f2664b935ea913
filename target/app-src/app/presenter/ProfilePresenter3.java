package app.presenter;

import app.api3.SysMessageApi;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; createApi supplies a SysMessageApi.
 */
public class ProfilePresenter3 extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new SysMessageApi();
    }
}
