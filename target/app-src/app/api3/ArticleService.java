package app.api3;

import app.api.TokenApiClient;
import app.api2.DownloadApi;
import app.base.BaseService;
import app.common.ApiResult;
import io.reactivex.Observable;

/**
 * Both methods take an article id string and return ApiResult instead of the BaseBean wrapper used
 * elsewhere.
 */
public class ArticleService extends BaseService implements DownloadApi {

    public ArticleService() {
        super(1);
    }

    @Override
    public Observable<ApiResult> getDownloadUrl(String articleId) {
        return TokenApiClient.getInstance().getDownloadUrl(articleId);
    }

    @Override
    public Observable<ApiResult> getDownloadFile(String articleId) {
        return TokenApiClient.getInstance().getDownloadFile(articleId);
    }
}
