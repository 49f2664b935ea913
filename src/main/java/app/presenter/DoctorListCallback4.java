/*
 * Passes a video list reply for a HistoryPresenter to the view's showVideoList. Code "0" sends the
 * result list and any other code sends a new empty list, so the view is called on every success.
 * Errors go to showError, and the view must implement VideoListView.
 */
package app.presenter;

import app.api2.VideoListView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class DoctorListCallback4 extends BaseObserver {

    public final HistoryPresenter presenter;

    public DoctorListCallback4(HistoryPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((VideoListView) presenter.getView()).showVideoList((List) baseBean.getResult());
        }else {
            ((VideoListView) presenter.getView()).showVideoList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((VideoListView) presenter.getView()).showError(s);
    }
}
