package app.api2;

import com.lanrafen.gwo.bean.MineFormBean;

import java.util.List;

public interface FormView extends mvp.BaseView {
    void showFormList(List<MineFormBean> list, int page);
    void showFormListByStatus(List<MineFormBean> list, int page);
    void showFormHistory(List<MineFormBean> list, int page);
    /**
     * The error arrives as an int, unlike the String messages of other views.
     */
    void showFormError(int i);
    void showFormResult(int id);
    void showFormStatus(int status);
}
