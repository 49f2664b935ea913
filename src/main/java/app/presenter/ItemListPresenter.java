/*
 * Presenter that loads one page of an item list by type and gives the view the items together with
 * a maximum page number derived from the total count. A non-"0" code yields an empty list and a
 * maximum page of 0, and a failure shows the error text.
 */
package app.presenter;

import app.api2.ItemListService;
import app.api2.ItemListView2;
import app.api3.ItemCatalogService;
import com.lanrafen.gwo.bean.BaseBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemListPresenter extends BasePresenter<ItemListView2, BaseModel> {
    @Override
    public BaseModel createModel() {
        return new ItemCatalogService();
    }

    /**
     * 加载列表
     */
    public void loadItemList(int type, int page) {
        // The model from createModel is cast to ItemListService here, so ItemCatalogService must
        // implement it.
        Observable observable = ((ItemListService) getModel()).getItemList(type, page);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            // The maximum page comes from the bean's total count with a fixed page
                            // size of 40, not from the page that was requested.
                            int maxPage = AppUtils.pageCount(bean.getCount(), 40);
                            getView().showItemList((List) bean.getResult(), maxPage);
                        } else {
                            getView().showItemList(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
