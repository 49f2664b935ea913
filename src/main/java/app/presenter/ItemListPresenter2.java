/*
 * Presenter that loads pages of modules through a ModuleApiImpl model and shows them on a
 * ModuleView, passing the requested page along with the list.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.ModuleApi;
import app.api2.ModuleView;
import app.api3.ModuleApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class ItemListPresenter2 extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new ModuleApiImpl();
    }

    public void loadItems(int page) {
        // model() must be a ModuleApi for this cast to succeed.
        io.reactivex.Observable observable = ((ModuleApi) model()).loadModules(page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    ModuleView view = (ModuleView) ItemListPresenter2.this.view();
                    view.showModules((List) result.getResult(), page);
                } else {
                    ModuleView view = (ModuleView) ItemListPresenter2.this.view();
                    // A non-"0" reply shows an empty list with the same page, not page - 1: asking
                    // for page 3 reports page 3 with nothing in it.
                    view.showModules(new ArrayList<>(), page);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                ModuleView view = (ModuleView) ItemListPresenter2.this.view();
                view.showError(errorMsg);
            }
        });
    }

}
