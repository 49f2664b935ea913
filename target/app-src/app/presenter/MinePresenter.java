package app.presenter;

import app.api3.MineFormService;
import mvp.BaseModel;
import mvp.BasePresenter;

/**
 * Supplies MineFormService as the model. MineNoteCallback casts this presenter's view.
 */
public class MinePresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new MineFormService();
    }

}
