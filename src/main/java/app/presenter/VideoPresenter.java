/*
 * Presenter for a video screen built on VideoApiImpl and cast to VideoService for each call. It
 * fetches a video's details, loads a page of its comments and sends a score, each through
 * ObserverWrapper with an inline observer that reports to VideoView2. A "0" code is success, and
 * failures reach showError. The three methods follow the same pattern as ArticlePresenter's like,
 * load and rate methods.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;

import java.util.ArrayList;
import java.util.List;

import app.api2.VideoService;
import app.api2.VideoView2;
import app.api3.VideoApiImpl;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

public class VideoPresenter extends BasePresenter<VideoView2, VideoService> {
    @Override
    public BaseModel createModel() {
        return new VideoApiImpl();
    }

    public void likeVideo(int userId, int doctorId) {
        // likeVideo sends both ids to getVideoDetail. On "0" the view first gets a VideoLikeEvent
        // built from the reply's like value and then the details, in that order.
        Observable<BaseBean<VideoBean>> observable = ((VideoService) this.getModel()).getVideoDetail(userId, doctorId);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<VideoBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<VideoBean> result) {
                        if (result.getCode().equals("0")) {
                            VideoLikeEvent event = new VideoLikeEvent(result.getLike());
                            ((VideoView2) VideoPresenter.this.getView()).onVideoLiked(event);
                            ((VideoView2) VideoPresenter.this.getView()).showVideoDetail(result.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((VideoView2) VideoPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void loadVideos(int page, int pageSize) {
        // page and pageSize go to getVideoComments, and the observer is built with false as its
        // second argument, like the other comment-page loads.
        Observable<BaseBean<List<VideoCommentBean>>> observable = ((VideoService) getModel()).getVideoComments(page, pageSize);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<List<VideoCommentBean>>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean<List<VideoCommentBean>> result) {
                        // Code "0" shows the comments with the requested page. Any other code
                        // shows an empty list with page - 1, so a failed page 2 reports page 1.
                        if (result.getCode().equals("0"))
                            ((VideoView2) VideoPresenter.this.getView()).showVideoComments(result.getResult(), page);
                        else
                            ((VideoView2) VideoPresenter.this.getView()).showVideoComments(new ArrayList<>(), page - 1);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((VideoView2) VideoPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void rateVideo(int userId, int doctorId, int score) {
        // rateVideo sends userId, doctorId and score through the model's likeVideo.
        Observable<BaseBean<String>> observable = ((VideoService) getModel()).likeVideo(userId, doctorId, score);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        // On success only showVideoLoading is called, and the result is not read.
                        if (result.getCode().equals("0"))
                            ((VideoView2) VideoPresenter.this.getView()).showVideoLoading();
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((VideoView2) VideoPresenter.this.getView()).showError(why);
                    }
                });
    }

}
