/*
 * Presenter for a video screen that builds a VideoCommentApi model and casts it to VideoApi for
 * three requests. Each method binds its Observable to the screen's lifecycle with ObserverWrapper
 * and subscribes an inline BaseObserver. That observer accepts only the BaseBean code "0" and
 * sends onError messages to showError. VideoPresenter4 declares no fields, so the three methods
 * share no state and can be called in any order.
 */
package app.presenter;

import app.api2.VideoApi;
import app.api2.VideoView;
import app.api3.VideoCommentApi;
import mvp.BaseModel;
import mvp.BasePresenter;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.event.VideoLikeEvent;
import lifecycle.LifecycleProvider;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class VideoPresenter4 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new VideoCommentApi();
    }

    /**
     * Requests getVideoComments for id and typeID. It passes false as BaseObserver's second
     * argument and answers every successful reply with a list.
     */
    public void loadVideos(int id, int typeID) {
        final VideoApi videoApi = (VideoApi) getModel();
        Observable observable = videoApi.getVideoComments(id, typeID);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                // A non-"0" code sends an empty list and id - 1, so id 5 becomes 4. The number
                // passed to the view is always derived from id, never from typeID.
                if (bean.getCode().equals("0")) {
                    ((VideoView) VideoPresenter4.this.getView()).showVideoComments((List) bean.getResult(), id);
                } else {
                    ((VideoView) VideoPresenter4.this.getView()).showVideoComments(new ArrayList<>(), id - 1);
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((VideoView) VideoPresenter4.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Sends id and uid to getVideo. On code "0" the view receives two calls from one reply.
     */
    public void likeVideo(int id, int uid) {
        final VideoApi videoApi = (VideoApi) getModel();
        Observable observable = videoApi.getVideo(id, uid);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                if (bean.getCode().equals("0")) {
                    // The like state is wrapped in a VideoLikeEvent and delivered before
                    // showVideo, so onVideoLiked has run before the VideoBean arrives. A non-"0"
                    // reply triggers neither call.
                    VideoLikeEvent likeEvent = new VideoLikeEvent(bean.getLike());
                    ((VideoView) VideoPresenter4.this.getView()).onVideoLiked(likeEvent);
                    ((VideoView) VideoPresenter4.this.getView()).showVideo((VideoBean) bean.getResult());
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((VideoView) VideoPresenter4.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Sends uid, id and typeID to submitVideoRating in that order. Only code "0" ends in
     * onVideoLoadEnd; other codes make no view call.
     */
    public void recordView(int uid, int id, int typeID) {
        final VideoApi videoApi = (VideoApi) getModel();
        Observable observable = videoApi.submitVideoRating(uid, id, typeID);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                if (((BaseBean) o).getCode().equals("0")) {
                    ((VideoView) VideoPresenter4.this.getView()).onVideoLoadEnd();
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((VideoView) VideoPresenter4.this.getView()).showError(msg);
            }
        });
    }
}
