package app.api2;

import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.TemplateBean;

import mvp.BaseView;

/**
 * Errors arrive as a plain message; scalar replies arrive as a BaseScalarsBean.
 */
public interface TemplateView extends BaseView {
    void showTemplateError(String message);

    void showTemplate(TemplateBean message);

    void showScalars(BaseScalarsBean baseScalarsBeans);
}
