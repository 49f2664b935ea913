/*
 * Loads pages of items for an ItemListView through app.api3.ItemListApi, which is written in full
 * because the imported app.api2 type has the same simple name. loadRecords requests a page,
 * composes the stream with an ObserverWrapper from the lifecycle provider, then subscribes an
 * inline observer that calls showItemList or showError.
 */
package app.presenter;

import app.api2.ItemListApi;
import app.api2.ItemListView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RecordPresenter extends BasePresenter<ItemListView, ItemListApi> {

    @Override
    public ItemListApi createModel() {
        return new app.api3.ItemListApi();
    }

    public void loadRecords(int pageNo, int pageSize) {
        Observable callObservable = getModel().getItemList(pageNo, pageSize);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getCode().equals("0")) {
                            // The second argument comes from AppUtils.pageCount on the reply's
                            // total count and 40, not from the pageSize passed in; any other code
                            // gives 0.
                            RecordPresenter.this.getView().showItemList((List) result.getResult(), AppUtils.pageCount(result.getCount(), 40));
                        } else {
                            RecordPresenter.this.getView().showItemList(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {
                        RecordPresenter.this.getView().showError(msg);
                    }
                });
    }
}
