package app.presenter;

import app.api2.SpaceView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Results go to the SpacePresenter's current view, not to the view passed to the superclass.
 */
public class DoctorListCallback3 extends BaseObserver {
    public final SpacePresenter presenter;

    public DoctorListCallback3(SpacePresenter presenter, BaseView<Object> view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        boolean success = bean.getCode().equals("0");
        SpaceView view = presenter.getView();
        // A non-"0" code still calls showSpaceItemList, with an empty list, so the view always
        // receives a list.
        if (success) {
            view.showSpaceItemList((List) bean.getResult());
        } else {
            view.showSpaceItemList(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(String ex, boolean isNetworkError) {
        presenter.getView().showError(ex);
    }
}
