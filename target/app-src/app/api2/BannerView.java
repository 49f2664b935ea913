package app.api2;

import com.lanrafen.gwo.bean.DepartmentBannerBean;

import java.util.List;

import mvp.BaseView;

public interface BannerView extends BaseView {

    /**
     * Takes the same DepartmentBannerBean list type that BannerApi.loadDepartmentBanners wraps.
     */
    void showDepartmentBanners(List<DepartmentBannerBean> banners);
}
