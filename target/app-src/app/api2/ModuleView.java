package app.api2;

import com.lanrafen.gwo.bean.ModuleBean;

import java.util.List;

import mvp.BaseView;

public interface ModuleView extends BaseView {

    /**
     * currentPage comes with the modules, although ModuleApi.loadModules takes no page argument.
     */
    void showModules(List<ModuleBean> components, int currentPage);
}
