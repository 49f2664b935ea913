package app.presenter;

import app.api3.DiseaseService;
import mvp.BaseApi;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; createApi supplies a DiseaseService.
 */
public class ChatListPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new DiseaseService();
    }
}
