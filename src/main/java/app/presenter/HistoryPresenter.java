/*
 * Presenter that loads one page of a video list through a VideoApi model and shows it on a
 * VideoListView. A "0" reply passes the list plus a value computed from the reply's total count;
 * any other code passes an empty list and 0; a failure shows its message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import app.api2.VideoListApi;
import app.api2.VideoListView;
import app.api3.VideoApi;
import mvp.BaseModel;
import mvp.BasePresenter;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new VideoApi();
    }

    public void loadHistory(int page) {
        io.reactivex.Observable observable = ((VideoListApi) model()).loadVideoList(page);
        observable.compose(new ObserverWrapper(lifecycle())).subscribe(new BaseObserver(view()) {
            @Override
            public void onSuccess(Object object) {
                BaseBean result = (BaseBean) object;
                if (result.getCode().equals("0")) {
                    VideoListView view = (VideoListView) HistoryPresenter.this.view();
                    // AppUtils.pageCount receives the total count and 40, and its result, not the
                    // requested page, is what the view receives.
                    view.showMoreVideos((List) result.getResult(), AppUtils.pageCount(result.getCount(), 40));
                } else {
                    VideoListView view = (VideoListView) HistoryPresenter.this.view();
                    // 0 takes that same slot here, so a non-"0" reply gives the view an empty list
                    // and no page value.
                    view.showMoreVideos(new ArrayList<>(), 0);
                }
            }

            @Override
            public void onFailure(String errorMsg, boolean webEnable) {
                VideoListView view = (VideoListView) HistoryPresenter.this.view();
                view.showError(errorMsg);
            }
        });
    }

}
