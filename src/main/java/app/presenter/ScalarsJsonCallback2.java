/*
 * Observer held by a ScalarsPresenter that takes a raw ResponseBody, parses it as a JSON object
 * and copies selected keys into a new BaseScalarsBean for showScalarsResult. Each key is read by
 * hand as a string, and a missing key leaves that bean property as it was after construction.
 * Reply codes and errors split three ways: code "0" shows the bean, other codes make no call, and
 * read or parse failures reach showError with the exception's text.
 */
package app.presenter;

import app.api2.BaseScalarsView;
import mvp.BaseView;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import observer.BaseObserver;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ScalarsJsonCallback2 extends BaseObserver {
    public final ScalarsPresenter presenter;

    public ScalarsJsonCallback2(ScalarsPresenter presenter, BaseView model) {
        super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        JSONObject jsonObject;
        ResponseBody result = (ResponseBody) o;
        BaseScalarsBean bean = new BaseScalarsBean();
        try {
            // ResponseBody.string() consumes the body, so it is read once here. A body that is not
            // a JSON object throws JSONException, which the catch below handles.
            jsonObject = new JSONObject(result.string());
            // code and msg need only be present, while each of the six keys after them must also
            // have a non-null value before it is copied.
            if (jsonObject.has("code")) bean.setCode(jsonObject.getString("code"));
            if (jsonObject.has("msg")) bean.setMsg(jsonObject.getString("msg"));
            if (jsonObject.has("dismain") && !jsonObject.isNull("dismain")) bean.setDismain(jsonObject.getString("dismain"));
            if (jsonObject.has("fiels") && !jsonObject.isNull("fiels")) bean.setFiels(jsonObject.getString("fiels"));
            if (jsonObject.has("docpres_details") && !jsonObject.isNull("docpres_details")) bean.setDocpres_details(jsonObject.getString("docpres_details"));
            if (jsonObject.has("photo") && !jsonObject.isNull("photo")) bean.setPhoto(jsonObject.getString("photo"));
            if (jsonObject.has("fa") && !jsonObject.isNull("fa")) bean.setFa(jsonObject.getString("fa"));
            if (jsonObject.has("result") && !jsonObject.isNull("result")) bean.setResult(jsonObject.getString("result"));
            // Only code "0" reaches the view. Other codes make no view call; parse or read failures
            // print a stack trace and go to showError.
            if (bean.getCode().equals("0")) {
                ((BaseScalarsView) presenter.getView()).showScalarsResult(bean);
            }
        } catch (JSONException | IOException e) {
            // Two things happen on failure: the stack trace is printed, and the exception's
            // toString text, not a user-facing message, is passed to showError.
            e.printStackTrace();
            ((BaseScalarsView) presenter.getView()).showError(e.toString());
        }
    }

    @Override
    public void onError(String msg, boolean networkError) {
        ((BaseScalarsView) presenter.getView()).showError(msg);
    }
}
