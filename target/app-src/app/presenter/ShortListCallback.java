package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.HomeView;
import mvp.BaseView;
import observer.ResponseObserver;

public class ShortListCallback extends ResponseObserver {
    public final ConsultPresenter2 presenter;

    public ShortListCallback(ConsultPresenter2 presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            // subList is a view over the response list, and Math.min keeps the end in range: 4
            // items give subList(0, 4), 25 give subList(0, 10).
            List list = (List) baseBean.getResult();
            // at most the first 10 entries
            ((HomeView) presenter.getView()).showDepartments(list.subList(0, Math.min(10, list.size())));
        } else {
            ((HomeView) presenter.getView()).showDiseaseList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((HomeView) presenter.getView()).showError(msg);
    }
}
