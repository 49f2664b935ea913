/*
 * Presenter that loads pages of mine forms through a FormListService model and routes them to a
 * MineFormView. Its three methods differ in the model call and the view method: loadResults pairs
 * getMineFormsPage with showMineForms, loadMoreResults pairs getMineFormsByStatus with
 * showMineFormsByStatus, and loadFilteredResults pairs getMineForms with showMineFormsPage. Each
 * wraps its Observable with an ObserverWrapper tied to lifecycle() and treats only code "0" as
 * success; failures always go to showError.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.MineFormApi;
import app.api2.MineFormView;
import app.api3.FormListService;
import mvp.BaseModel;
import mvp.BasePresenter;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new FormListService();
    }

    /**
     * Sends type, keyword and page unchanged; the page is not passed back to the view, and a
     * non-"0" reply calls nothing.
     */
    public void loadResults(String type, String keyword, int page) {
        io.reactivex.Observable observable = ((MineFormApi) model()).getMineFormsPage(type, keyword, page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    MineFormView view = (MineFormView) SearchPresenter.this.view();
                    view.showMineForms((List) result.getResult());
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                MineFormView view = (MineFormView) SearchPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

    public void loadMoreResults(String type, String keyword, int page) {
        io.reactivex.Observable observable = ((MineFormApi) model()).getMineFormsByStatus(type, keyword, page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    MineFormView view = (MineFormView) SearchPresenter.this.view();
                    view.showMineFormsByStatus((List) result.getResult(), page);
                } else {
                    MineFormView view = (MineFormView) SearchPresenter.this.view();
                    // A non-"0" reply shows an empty list with page - 1, so a failed page 2 is
                    // reported as page 1.
                    view.showMineFormsByStatus(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                MineFormView view = (MineFormView) SearchPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

    /**
     * Takes status rather than type as its first argument and, like loadMoreResults, echoes the
     * page to the view.
     */
    public void loadFilteredResults(String status, String keyword, int page) {
        io.reactivex.Observable observable = ((MineFormApi) model()).getMineForms(status, keyword, page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    MineFormView view = (MineFormView) SearchPresenter.this.view();
                    view.showMineFormsPage((List) result.getResult(), page);
                } else {
                    MineFormView view = (MineFormView) SearchPresenter.this.view();
                    // The same page - 1 rule applies here: page 4 coming back with another code
                    // shows an empty list with page 3.
                    view.showMineFormsPage(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                MineFormView view = (MineFormView) SearchPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

}
