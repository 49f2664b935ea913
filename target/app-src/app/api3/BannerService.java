package app.api3;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBannerBean;

import java.util.List;

import app.api.TokenApiClient;
import app.api2.BannerApi;
import app.base.BaseService;
import io.reactivex.Observable;

/**
 * Single pass-through to TokenApiClient; the page value is forwarded without validation or bounds
 * checking.
 */
public class BannerService extends BaseService implements BannerApi {

    public BannerService() {
        super(1);
    }

    @Override
    public Observable<BaseBean<List<DepartmentBannerBean>>> loadDepartmentBanners(int page) {
        return TokenApiClient.getInstance().getDepartmentBanners(page);
    }

}
