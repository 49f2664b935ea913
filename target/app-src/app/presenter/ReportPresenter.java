package app.presenter;

import app.api2.ScalarsView;
import app.api3.PlatformApi;
import mvp.BasePresenter;

/**
 * Adds no requests of its own. It only binds ScalarsView to a new PlatformApi.
 */
public class ReportPresenter extends BasePresenter<ScalarsView, PlatformApi> {
    @Override
    public PlatformApi createModel() {
        return new PlatformApi();
    }
}
