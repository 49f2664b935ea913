package app.api2;

import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.bean.TagBean;

import java.util.List;

import mvp.BaseView;

/**
 * The tag list and the registration tag use separate callbacks.
 */
public interface TagView extends BaseView {
    void showTagList(List<TagBean> result);
    void showRegTag(RegTagBean result);
}
