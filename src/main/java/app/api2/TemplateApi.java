/*
 * Template calls. Submit and delete return a raw ResponseBody with no envelope, while getTemplate
 * returns a TemplateBean in a BaseBean.
 */
package app.api2;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.TemplateBean;

import mvp.BaseModel;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

public interface TemplateApi extends BaseModel {
    Observable<ResponseBody> submitTemplate(String templateId,
                             String templateContent);

    Observable<ResponseBody> deleteTemplate(String templateId);

    /**
     * Takes title, content and type as well as the id, all as Strings.
     */
    Observable<BaseBean<TemplateBean>> getTemplate(String templateId,
                                            String title,
                                            String content,
                                            String type);
}
