/*
 * Builds a BaseScalarsBean from a raw ResponseBody for ReportPresenter, reading the JSON by hand
 * with org.json. code, msg, dismain, fiels and result are copied when present before the bean is
 * offered to ScalarsView. Request errors are forwarded to showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseScalarsBean;

import java.io.IOException;

import app.api2.ScalarsView;
import okhttp3.ResponseBody;
import mvp.BaseView;
import observer.BaseObserver;
import org.json.JSONException;
import org.json.JSONObject;

public class ScalarsCallback extends BaseObserver {
    public final ReportPresenter presenter;

    /**
     * requestCallback is handed to BaseObserver. presenter is used only to look up the view.
     */
    public ScalarsCallback(ReportPresenter presenter, BaseView requestCallback) {
        super(requestCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody apiResult = (ResponseBody) result;
        BaseScalarsBean baseBean = new BaseScalarsBean();

        try {
            // The body is read once as a string. Anything that is not a JSON object throws
            // JSONException here.
            JSONObject object = new JSONObject(apiResult.string());
            if (object.has("code")) {
                baseBean.setCode(object.getString("code"));
            }
            if (object.has("msg")) {
                baseBean.setMsg(object.getString("msg"));
            }
            // For dismain, fiels and result, a JSON null is skipped just like a missing key.
            // {"code":"0","result":null} therefore leaves result unset.
            if (object.has("dismain")) {
                if (!object.isNull("dismain")) {
                    baseBean.setDismain(object.getString("dismain"));
                }
            }
            if (object.has("fiels")) {
                if (!object.isNull("fiels")) {
                    baseBean.setFiels(object.getString("fiels"));
                }
            }
            if (object.has("result")) {
                if (!object.isNull("result")) {
                    baseBean.setResult(object.getString("result"));
                }
            }
            // Only code "0" reaches showScalars. A JSONException or IOException is printed and
            // passed to the view through showError.
            if (baseBean.getCode().equals("0")) {
                ((ScalarsView) presenter.getView()).showScalars(baseBean);
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            ((ScalarsView) presenter.getView()).showError(e.toString());
        }
    }

    /**
     * isNetworkError is ignored, so network errors and server errors look the same to the view.
     */
    @Override
    public void onError(String msg, boolean isNetworkError) {
         ((ScalarsView) presenter.getView()).showError(msg);
    }
}
