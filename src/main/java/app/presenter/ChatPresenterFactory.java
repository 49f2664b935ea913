/*
 * Presenter whose only job is to supply a CollectionDetailApi as its model; it declares no request
 * methods of its own.
 */
package app.presenter;

import app.api3.CollectionDetailApi;
import mvp.BaseModel;
import mvp.BasePresenter;

public class ChatPresenterFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new CollectionDetailApi();
    }
}
