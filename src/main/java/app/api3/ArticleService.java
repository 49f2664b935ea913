package app.api3;

import app.api.TokenApiClient;
import app.api2.DownloadApi;
import app.base.BaseService;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

/**
 * Both methods take an article id string and return ResponseBody instead of the BaseBean wrapper used
 * elsewhere.
 */
public class ArticleService extends BaseService implements DownloadApi {

    public ArticleService() {
        super(1);
    }

    @Override
    public Observable<ResponseBody> getDownloadUrl(String articleId) {
        return TokenApiClient.getInstance().getFieldDetail(articleId);
    }

    @Override
    public Observable<ResponseBody> getDownloadFile(String articleId) {
        return TokenApiClient.getInstance().getViewNewgidByFankui(articleId);
    }
}
