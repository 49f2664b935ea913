package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes to the SimplePresenter's view; the view passed to the superclass is not called in this
 * class.
 */
public class ArticleListCallback extends BaseObserver {
    public final SimplePresenter presenter;

    public ArticleListCallback(SimplePresenter presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        // Non-"0" codes still call showItemCategories, with an empty list.
        if (bean.getCode().equals("0")) {
            presenter.getView().showItemCategories((List) bean.getResult());
        } else {
            presenter.getView().showItemCategories(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
