package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.TemplateBean;

import mvp.BaseModel;
import od.h0_2;
import xb.g_2;

public interface TemplateApi extends BaseModel {
    /**
     * Both arguments are Strings; keep templateId first.
     */
    g_2<h0_2> submitTemplate(String templateId,
                             String templateContent);

    g_2<h0_2> deleteTemplate(String templateId);

    /**
     * Four String arguments with no type check on their order: templateId, title, content, type.
     */
    g_2<BaseBean<TemplateBean>> getTemplate(String templateId,
                                            String title,
                                            String content,
                                            String type);
}
