/*
 * Presenter that only supplies a CollectionApi model; ResultListCallback reaches the view through
 * it.
 */
package app.presenter;

import app.api3.CollectionApi;
import mvp.BaseModel;
import mvp.BasePresenter;

public class SimplePresenter3 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new CollectionApi();
    }
}
