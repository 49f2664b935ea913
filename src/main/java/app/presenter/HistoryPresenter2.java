/*
 * Presenter whose only behaviour is supplying a PatientDetailsApi as its model.
 */
package app.presenter;

import app.api3.PatientDetailsApi;
import mvp.BaseModel;
import mvp.BasePresenter;

public class HistoryPresenter2 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new PatientDetailsApi();
    }
}
