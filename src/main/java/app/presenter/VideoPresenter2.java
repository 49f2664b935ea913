/*
 * Presenter for a video screen with three requests, each through the wrapper built from the
 * lifecycle provider. likeVideo fetches a video and, on code "0", first raises a VideoLikeEvent
 * with the bean's like value and then shows the VideoBean. loadVideos pages comments, passing the
 * requested page on success and an empty list with one page less otherwise, while sendComment
 * sends a rating and only finishes the refresh on "0". A failure in any method shows the error
 * text.
 */
package app.presenter;

import app.api2.VideoApi2;
import app.api2.VideoView3;
import app.api3.VideoService;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.event.VideoLikeEvent;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoPresenter2 extends BasePresenter<VideoView3, BaseModel> {
    @Override
    public BaseModel createModel() {
        // Each method casts this VideoService to VideoApi2, so it must implement that interface.
        return new VideoService();
    }

    /**
     * The like value and the video both come from the single loadVideo response.
     */
    public void likeVideo(int videoId, int type) {
        Observable observable = ((VideoApi2) getModel()).loadVideo(videoId, type);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean<VideoBean> bean = (BaseBean<VideoBean>) t;
                        if (bean.getCode().equals("0")) {
                            VideoLikeEvent event = new VideoLikeEvent(bean.getLike());
                            // The like event reaches the view before showVideo is called.
                            getView().onVideoLiked(event);
                            getView().showVideo(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    public void loadVideos(int page, int videoId) {
        Observable observable = ((VideoApi2) getModel()).loadVideoComments(page, videoId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showComments((List) bean.getResult(), page);
                        } else {
                            // Example: loading page 4 returns a non-"0" code, so showComments
                            // receives an empty list and page 3.
                            getView().showComments(new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    public void sendComment(int videoId, int star, int status) {
        // star and status go straight to rateVideo; on success only finishRefresh is called and no
        // new data reaches the view.
        Observable observable = ((VideoApi2) getModel()).rateVideo(videoId, star, status);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
