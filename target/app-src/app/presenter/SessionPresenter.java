package app.presenter;

import app.api3.CommentListApi;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Presenter with no requests of its own; it supplies CommentListApi as its model.
 */
public class SessionPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new CommentListApi();
    }
}
