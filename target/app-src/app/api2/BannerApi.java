package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DepartmentBannerBean;

import java.util.List;

import mvp.BaseApi;
import xb.g_2;

public interface BannerApi extends BaseApi {

    /**
     * Banners are scoped to one department, selected by its int id.
     */
    g_2<BaseBean<List<DepartmentBannerBean>>> loadDepartmentBanners(
            int departmentId);
}
