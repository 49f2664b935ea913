/*
 * Fetches a URL through the model and builds a BaseScalarsBean by hand from the raw JSON reply.
 * loadScalars casts getModel(), which createModel makes an ArticleService, to DownloadApi. It
 * composes the request with an ObserverWrapper built from getLifecycle() and passes the bean to
 * the view's showScalarsResult when the bean's code is "0". The view must implement
 * BaseScalarsView.
 */
package app.presenter;

import app.api2.BaseScalarsView;
import app.api2.DownloadApi;
import app.api3.ArticleService;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ScalarsPresenter extends BasePresenter {
    public void loadScalars(String url) {
        Observable observable = ((DownloadApi) getModel()).getDownloadUrl(url);
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                ResponseBody apiResult = (ResponseBody) o;
                BaseScalarsBean baseScalarsBean = new BaseScalarsBean();
                try {
                    // ResponseBody.string() reads and consumes the whole body, so it is read once
                    // into jsonStr.
                    String jsonStr = apiResult.string();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // code and msg are copied whenever their key exists. The six keys after them
                    // are also skipped when their value is JSON null, so their setters are never
                    // called in that case.
                    if (jsonObject.has("code")) {
                        baseScalarsBean.setCode(jsonObject.getString("code"));
                    }
                    if (jsonObject.has("msg")) {
                        baseScalarsBean.setMsg(jsonObject.getString("msg"));
                    }
                    if (jsonObject.has("dismain") && !jsonObject.isNull("dismain")) {
                        baseScalarsBean.setDismain(jsonObject.getString("dismain"));
                    }
                    if (jsonObject.has("fiels") && !jsonObject.isNull("fiels")) {
                        baseScalarsBean.setFiels(jsonObject.getString("fiels"));
                    }
                    if (jsonObject.has("docpres_details") && !jsonObject.isNull("docpres_details")) {
                        baseScalarsBean.setDocpres_details(jsonObject.getString("docpres_details"));
                    }
                    if (jsonObject.has("photo") && !jsonObject.isNull("photo")) {
                        baseScalarsBean.setPhoto(jsonObject.getString("photo"));
                    }
                    if (jsonObject.has("fa") && !jsonObject.isNull("fa")) {
                        baseScalarsBean.setFa(jsonObject.getString("fa"));
                    }
                    // For a reply such as {"code":"0","photo":null,"result":"ok"}, photo stays
                    // unset, result becomes "ok", and showScalarsResult is called.
                    if (jsonObject.has("result") && !jsonObject.isNull("result")) {
                        baseScalarsBean.setResult(jsonObject.getString("result"));
                    }
                    // A code other than "0" makes no view call. Only a thrown exception or onError
                    // reaches showError.
                    if (baseScalarsBean.getCode().equals("0")) {
                        ((BaseScalarsView) ScalarsPresenter.this.getView()).showScalarsResult(baseScalarsBean);
                    }
                } catch (JSONException | IOException e) {
                    // Malformed JSON or a failed body read is printed and passed to the view.
                    e.printStackTrace();
                    ((BaseScalarsView) ScalarsPresenter.this.getView()).showError(e.toString());
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((BaseScalarsView) ScalarsPresenter.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        return new ArticleService();
    }
}
