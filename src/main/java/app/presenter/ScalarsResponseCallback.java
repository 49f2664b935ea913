/*
 * Parses a raw response body into a BaseScalarsBean for a ReportPresenter and passes it to the
 * ScalarsView when code is "0". Each known key is copied only when present. All keys but code and
 * msg must also be non-null, so missing fields keep the bean's own defaults.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseScalarsBean;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.api2.ScalarsView;
import mvp.BaseView;
import observer.BaseObserver;
import okhttp3.ResponseBody;

public class ScalarsResponseCallback extends BaseObserver {
    public final ReportPresenter presenter;

    public ScalarsResponseCallback(ReportPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody apiResult = (ResponseBody) result;
        BaseScalarsBean baseBean = new BaseScalarsBean();
        try {
            JSONObject object = new JSONObject(apiResult.string());

            // code and msg are copied whenever the key exists; the six keys below also skip JSON
            // null.
            if (object.has("code"))
                baseBean.setCode(object.getString("code"));
            if (object.has("msg"))
                baseBean.setMsg(object.getString("msg"));
            if (object.has("dismain") && object.isNull("dismain") == false)
                baseBean.setDismain(object.getString("dismain"));
            if (object.has("fiels") && object.isNull("fiels") == false)
                baseBean.setFiels(object.getString("fiels"));
            if (object.has("docpres_details") && object.isNull("docpres_details") == false)
                baseBean.setDocpres_details(object.getString("docpres_details"));
            if (object.has("photo") && object.isNull("photo") == false)
                baseBean.setPhoto(object.getString("photo"));
            if (object.has("fa") && object.isNull("fa") == false)
                baseBean.setFa(object.getString("fa"));
            if (object.has("result") && object.isNull("result") == false)
                baseBean.setResult(object.getString("result"));

            // Every key is copied before this check, so a reply with another code is fully parsed
            // but never shown.
            if (baseBean.getCode().equals("0"))
                ((ScalarsView) presenter.getView()).showScalars(baseBean);

        } catch (JSONException | IOException e) {
            // Malformed JSON or a failed body read is logged and passed to the view.
            e.printStackTrace();
            // This path passes e.toString(), so the view sees the exception class as well as its
            // message.
            presenter.getView().showError(e.toString());
        }
    }

    @Override
    public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
