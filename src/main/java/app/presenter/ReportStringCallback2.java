/*
 * Turns the raw ResponseBody of a ReportPresenter reply into text for showScalarError, in the same
 * way as ReportStringCallback. Transport errors and read failures go to showError.
 */
package app.presenter;

import mvp.BaseView;
import observer.BaseObserver;
import java.io.IOException;
import okhttp3.ResponseBody;

public class ReportStringCallback2 extends BaseObserver {

    public final ReportPresenter presenter;

    public ReportStringCallback2(ReportPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object value) {
        // The value must be an okhttp ResponseBody. string() consumes the body, so nothing else
        // can read it afterwards.
        ResponseBody result = (ResponseBody) value;
        // If string() throws IOException, the trace is printed and the view is shown an error.
        try {
            presenter.getView().showScalarError(result.string());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e.getMessage(), false);
        }
    }

    @Override
    public void onError(String message, boolean networkError) {
        presenter.getView().showError(message);
    }
}
