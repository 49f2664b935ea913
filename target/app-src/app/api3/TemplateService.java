package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.TemplateBean;

import app.api.ApiClient;
import app.api.TokenApiClient;
import app.api2.TemplateApi;
import app.base.BaseService;
import app.common.ApiResult;
import io.reactivex.Observable;

public class TemplateService extends BaseService implements TemplateApi {
    public TemplateService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<TemplateBean>> getTemplate(String type, String appId, String size, String licenseCode) {
        // All four strings are forwarded in order.
        return TokenApiClient.getInstance().getTemplate(type, appId, size, licenseCode);
    }

    @Override
    public Observable<ApiResult> submitTemplate(String type, String json) {
        return ApiClient.getApiService().submitTemplate(type, json);
    }

    @Override
    public Observable<ApiResult> deleteTemplate(String keywords) {
        return ApiClient.getApiService().deleteTemplate(keywords);
    }
}
