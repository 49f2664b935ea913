/*
 * Observer that parses the raw okhttp body by hand with org.json into a BaseScalarsBean. It passes
 * the bean to the presenter's TemplateView when the code is "0". Each field is copied only if its
 * key exists, so any absent field keeps whatever value BaseScalarsBean starts with.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseScalarsBean;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.api2.TemplateView;
import mvp.BaseView;
import observer.ResponseObserver;
import okhttp3.ResponseBody;

public class ScalarsJsonCallback extends ResponseObserver {
    public final HomePresenter presenter;

    public ScalarsJsonCallback(HomePresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ResponseBody apiResult = (ResponseBody) o;
        // The bean is created before the body is read so that the steps below can fill it one
        // field at a time.
        BaseScalarsBean baseBean = new BaseScalarsBean();
        try {
            // A body that is not a JSON object, or a read failure, is printed and passed to the
            // view.
            JSONObject json = new JSONObject(apiResult.string());
            if (json.has("code")) {
                // code and msg are copied whenever their key is present. The three keys below also
                // require the value to be non-null.
                baseBean.setCode(json.getString("code"));
            }
            if (json.has("msg")) {
                baseBean.setMsg(json.getString("msg"));
            }
            // dismain, fiels and result are skipped when present but JSON null, so the bean keeps
            // its own value for them.
            if (json.has("dismain") && !json.isNull("dismain")) {
                baseBean.setDismain(json.getString("dismain"));
            }
            if (json.has("fiels") && !json.isNull("fiels")) {
                baseBean.setFiels(json.getString("fiels"));
            }
            if (json.has("result") && !json.isNull("result")) {
                baseBean.setResult(json.getString("result"));
            }
            // Any code other than "0" ends the callback with no view call.
            if (baseBean.getCode().equals("0")) {
                ((TemplateView) presenter.getView()).showScalars(baseBean);
            }
        } catch (JSONException | IOException e) {
            // e.toString() gives the exception class name followed by its message, and that text
            // is what the view receives.
            e.printStackTrace();
            ((TemplateView) presenter.getView()).showError(e.toString());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((TemplateView) presenter.getView()).showError(msg);
    }
}
