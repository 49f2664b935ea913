/*
 * Hands the answer to the recommended-videos request to the VideoListView of the given
 * HistoryPresenter. A success goes to showVideoList, and a failed request goes to showError with
 * its message. The BaseView passed to the constructor goes only to BaseObserver, and the view that
 * gets the outcome is read from presenter.view() on each callback.
 */
package presenter;

import app.api2.VideoListView;
import app.presenter.HistoryPresenter;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the recommended videos into the presenter's VideoListView.
 */
public class RecommendVideoCallback extends BaseObserver {

    /**
     * The presenter is stored instead of a view, so the view is looked up only when an answer
     * arrives.
     */
    public final HistoryPresenter presenter;

    public RecommendVideoCallback(HistoryPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        VideoListView view = (VideoListView) presenter.view();
        // A non-zero code still calls showVideoList, with an empty list.
        if (result.getCode().equals("0")) {
            view.showVideoList((List) result.getResult());
        } else {
            view.showVideoList(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        VideoListView view = (VideoListView) presenter.view();
        view.showError(errorMsg);
    }
}
