/*
 * Presenter that supplies an ItemListApiImpl as its model and loads one page of items by type.
 * loadList sends the request through the service as an ItemPagingService and binds it to the view
 * lifecycle with ObserverWrapper. It reports the outcome to an ItemPagingView2.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.ItemPagingService;
import app.api2.ItemPagingView2;
import app.api3.ItemListApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;

public class UserListPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new ItemListApiImpl();
    }

    public void loadList(int type, int page) {

        ((ItemPagingService) getService()).getItemPage(type, page).compose(new ObserverWrapper(getLifecycleProvider())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = (BaseBean) result;
                // On code "0", the second argument is AppUtils.pageCount applied to the reply's
                // count and 40. Any other code sends an empty list and 0.
                if (baseBean.getCode().equals("0")){
                    ((ItemPagingView2) UserListPresenter.this.getView()).showItemListPage((List) baseBean.getResult(), AppUtils.pageCount(baseBean.getCount(),40));
                }else {
                    ((ItemPagingView2) UserListPresenter.this.getView()).showItemListPage(new ArrayList<>(),0);
                }

            }

            @Override
            public void onError(String msg, boolean isNetworkError) {
              ((ItemPagingView2) UserListPresenter.this.getView()).showError(msg);
            }
        });

    }
}
