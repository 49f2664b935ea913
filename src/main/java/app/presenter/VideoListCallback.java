package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.ItemListView2;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * The whole list of one type: on code "0" it goes to the ItemListView2's appendItemList; other
 * codes pass an empty list.
 */
public class VideoListCallback extends BaseObserver {
    public final ItemListPresenter presenter;

    public VideoListCallback(ItemListPresenter presenter, BaseView view, boolean showDialog) {
        super(view, showDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            presenter.getView().appendItemList((List) bean.getResult());
        } else {
            presenter.getView().appendItemList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        presenter.getView().showError(s);
    }
}
