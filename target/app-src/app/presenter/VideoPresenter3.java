package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.event.VideoLikeEvent;

import java.util.ArrayList;
import java.util.List;

import app.api2.VideoDetailApi;
import app.api2.VideoDetailView;
import app.api3.VideoDetailApiImpl;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.ResponseObserver;
import transformer.ObserverWrapper;

/**
 * Every request casts getApi() to VideoDetailApi, so createApi must return an implementation of
 * it.
 */
public class VideoPresenter3 extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new VideoDetailApiImpl();
    }

    /**
     * Comment pages pass false as ResponseObserver's second argument, the flag
     * ArticleListCallback2 forwards as isHandleLogin; the other requests use the one-argument
     * form. A failed page is reported against page - 1.
     */
    public void loadVideos(int page, int videoId) {
        ((VideoDetailApi) getApi()).loadComments(page, videoId).compose(new ObserverWrapper(getLifecycle())).subscribe(new ResponseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                if (baseBean.getCode().equals("0")) {
                    ((VideoDetailView) VideoPresenter3.this.getView()).showVideoComments((List) baseBean.getResult(), page);
                } else {
                    ((VideoDetailView) VideoPresenter3.this.getView()).showVideoComments(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                ((VideoDetailView) VideoPresenter3.this.getView()).showError(msg);
            }
        });
    }

    public void loadVideoDetail(int videoId, int touristUserId) {
        ((VideoDetailApi) getApi()).loadVideoDetail(videoId, touristUserId).compose(new ObserverWrapper(getLifecycle())).subscribe(new ResponseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                if (baseBean.getCode().equals("0")) {
                    // The like state reaches the view before the detail, so onVideoLiked runs
                    // ahead of showVideoDetail.
                    VideoLikeEvent likeEvent = new VideoLikeEvent(baseBean.getLike());
                    ((VideoDetailView) VideoPresenter3.this.getView()).onVideoLiked(likeEvent);
                    ((VideoDetailView) VideoPresenter3.this.getView()).showVideoDetail((VideoBean) baseBean.getResult());
                }
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                ((VideoDetailView) VideoPresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * On success the view only finishes its refresh; the response result is not read.
     */
    public void likeVideo(int videoId, int touristUserId, int type) {
        ((VideoDetailApi) getApi()).likeVideoComment(videoId, touristUserId, type).compose(new ObserverWrapper(getLifecycle())).subscribe(new ResponseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                if (baseBean.getCode().equals("0")) {
                    ((VideoDetailView) VideoPresenter3.this.getView()).finishRefresh();
                }
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                ((VideoDetailView) VideoPresenter3.this.getView()).showError(msg);
            }
        });
    }
}
