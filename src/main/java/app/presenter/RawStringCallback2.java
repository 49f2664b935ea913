/*
 * Observer held by a SubmitPresenter. It receives the raw OkHttp ResponseBody, reads it fully as
 * text and hands that string to showUserMessage.
 */
package app.presenter;

import android.util.Log;

import app.api2.UserProfileView;
import mvp.BaseView;
import observer.BaseObserver;
import okhttp3.ResponseBody;

import java.io.IOException;

public class RawStringCallback2 extends BaseObserver {
    public final SubmitPresenter presenter;

    public RawStringCallback2(SubmitPresenter presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ResponseBody result = (ResponseBody) o;
        // ResponseBody.string() can throw IOException while reading. In that case the error is
        // only logged under the tag TAG, and the view receives neither a message nor an error.
        try {
            ((UserProfileView) presenter.getView()).showUserMessage(result.string());
        } catch (IOException e) {
            Log.e("TAG", "onSuccess: ", e);
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((UserProfileView) presenter.getView()).showError(msg);
    }
}
