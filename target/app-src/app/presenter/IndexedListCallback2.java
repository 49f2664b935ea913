package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.HomeView;
import mvp.BaseView;
import observer.ResponseObserver;

public class IndexedListCallback2 extends ResponseObserver {
    public final ConsultPresenter2 presenter;
    /**
     * Page being loaded; passed unchanged to showRecommendations on success.
     */
    public final int page;

    public IndexedListCallback2(ConsultPresenter2 presenter, BaseView baseView, int page) {
        super((BaseView) baseView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // On any other code the view gets an empty list and page 0, not page - 1.
        if (baseBean.getCode().equals("0")) {
            ((HomeView) presenter.getView()).showRecommendations((List) baseBean.getResult(), page);
        } else {
            ((HomeView) presenter.getView()).showRecommendations(new ArrayList<>(), 0);
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((HomeView) presenter.getView()).showError(msg);
    }
}
