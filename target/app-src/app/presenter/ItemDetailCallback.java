package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * Delivers to the PostVideoPresenter view rather than to the view passed to the superclass.
 */
public class ItemDetailCallback extends BaseObserver {
    public final PostVideoPresenter presenter;

    public ItemDetailCallback(PostVideoPresenter presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean<ItemListDetailBean> bean = (BaseBean<ItemListDetailBean>) t;
        // The detail is shown only on code "0"; other codes produce no view call.
        if (bean.getCode().equals("0")) {
            presenter.getView().showItemDetail(bean.getResult());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
