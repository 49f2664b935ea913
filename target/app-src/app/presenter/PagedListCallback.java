package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;
import ui.widget.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * refresh is forwarded to BaseObserver. On code "0" the view gets the list and
 * AppUtils.pageCount(count, 40). Otherwise it gets an empty list and 0.
 */
public class PagedListCallback extends BaseObserver {
    public final ConsultPresenter presenter;

    public PagedListCallback(ConsultPresenter presenter, BaseView view, boolean refresh) {
        super(view, refresh);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object value) {
        BaseBean userBean = (BaseBean) value;
        if (userBean.getCode().equals("0")) {
            presenter.getView().showItemListPage((List) userBean.getResult(), AppUtils.pageCount(userBean.getCount(), 40));
        } else {
            presenter.getView().showItemListPage(new ArrayList<>(), 0);
        }

    }

    @Override
    public void onError(String message, boolean networkError) {

        presenter.getView().showError(message);

    }
}
