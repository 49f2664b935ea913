/*
 * Implements TemplateApi over two clients: getTemplate goes through TokenApiClient.getInstance(),
 * while submitTemplate and deleteTemplate use ApiClient.getApiService() and return raw
 * ResponseBody rather than a BaseBean.
 */
package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.TemplateBean;

import app.api.ApiClient;
import app.api.TokenApiClient;
import app.api2.TemplateApi;
import app.base.BaseService;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

public class TemplateService extends BaseService implements TemplateApi {
    public TemplateService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<TemplateBean>> getTemplate(String type, String appId, String size, String licenseCode) {
        return TokenApiClient.getInstance().insertNewseadocMain(type, appId, size, licenseCode);
    }

    @Override
    public Observable<ResponseBody> submitTemplate(String type, String json) {
        // The json string is forwarded as given, so the caller supplies it already encoded.
        return ApiClient.getApiService().insertNewseadocRecord(type, json);
    }

    @Override
    public Observable<ResponseBody> deleteTemplate(String keywords) {
        return ApiClient.getApiService().getViewNewgid(keywords);
    }
}
