package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.VideoDetailView;
import mvp.BaseView;
import observer.ResponseObserver;

/**
 * On code "0" only ends the view's load-more. The result is ignored, and other codes leave the
 * view unchanged.
 */
public class VideoRefreshCallback extends ResponseObserver {
    public final VideoPresenter3 presenter;

    public VideoRefreshCallback(VideoPresenter3 presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((VideoDetailView) presenter.getView()).finishLoadMore();
        }
    }

    @Override
    public void onError(String msg, boolean isNetWorkError) {
        ((VideoDetailView) presenter.getView()).showError(msg);
    }
}
