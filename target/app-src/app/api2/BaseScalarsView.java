package app.api2;

import com.lanrafen.gwo.bean.BaseScalarsBean;

import mvp.BaseView;

/**
 * Success and error both receive a BaseScalarsBean, so errors carry the same fields.
 */
public interface BaseScalarsView extends BaseView {
    void showScalarsResult(BaseScalarsBean video);

    void showScalarsError(BaseScalarsBean baseScalarsBeanBase);
}
