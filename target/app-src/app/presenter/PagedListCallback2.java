package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.DiseaseView;
import mvp.BaseView;
import observer.ResponseObserver;

public class PagedListCallback2 extends ResponseObserver {
    public final ChatListPresenter presenter;

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            // The second argument is the integer quotient of count by 40: count 95 gives 2, 39
            // gives 0. An empty result always passes 0, and non-"0" codes are ignored.
            if (((List) baseBean.getResult()).size() > 0) {
                ((DiseaseView) presenter.getView()).showDiseaseList((List) baseBean.getResult(), baseBean.getCount() / 40);
            } else {
                ((DiseaseView) presenter.getView()).showDiseaseList(new ArrayList<>(), 0);
            }
        }
    }

    public PagedListCallback2(ChatListPresenter presenter, BaseView baseView) {
        super((BaseView) baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((DiseaseView) presenter.getView()).showError(msg);
    }
}
