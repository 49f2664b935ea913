package app.api2;

import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

import mvp.BaseView;

/**
 * Plain, paged and status-filtered results each have their own callback; the extra int is addPage
 * or status.
 */
public interface MineFormView extends BaseView {
    void showMineForms(List<MineFormBean> mineFormBeans);
    void showMineFormsPage(List<MineFormBean> mineFormBeans, int addPage);
    void showMineFormsByStatus(List<MineFormBean> mineFormBeans, int status);
}
