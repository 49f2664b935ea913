/*
 * Loads one page of items filtered by status, reference id and type. The model, an
 * ItemSearchService cast to ItemSearchApi, builds the request, and the reply goes to the view's
 * showSearchItemsPage with a page number. The view must implement ItemSearchView.
 */
package app.presenter;

import app.api2.ItemSearchApi;
import app.api2.ItemSearchView;
import app.api3.ItemSearchService;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RecordListPresenter extends BasePresenter {

    public void loadPage(int status, int referenceId, String type, int page) {
        Observable observable = ((ItemSearchApi) getModel()).searchItemsByType(status, referenceId, type, page);
        // Passes false as the BaseObserver flag that PagedListCallback4 calls showDialog.
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // Other codes pass an empty list and page minus one, so a failed request for page
                // 5 reports page 4.
                if (baseBean.getCode().equals("0")) {
                    ((ItemSearchView) RecordListPresenter.this.getView()).showSearchItemsPage((List) baseBean.getResult(), page);
                }else {
                    ((ItemSearchView) RecordListPresenter.this.getView()).showSearchItemsPage(new ArrayList<>(), page -1);
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((ItemSearchView) RecordListPresenter.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        return new ItemSearchService();
    }
}
