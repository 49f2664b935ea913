/*
 * Loads one page of doctor feedback through a PatientCuredService model and shows it on the
 * DoctorView. loadComments asks the model for the page, composes the stream with an
 * ObserverWrapper built from the presenter's lifecycle provider, then subscribes an inline
 * observer that turns the reply into a showDoctorComment or showError call.
 */
package app.presenter;

import app.api2.DoctorCommentApi;
import app.api2.DoctorView;
import app.api3.PatientCuredService;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

public class CommentPresenter extends BasePresenter<DoctorView, DoctorCommentApi> {

    @Override
    public DoctorCommentApi createModel() {
        return new PatientCuredService();
    }

    public void loadComments(int pageSize, int doctorId, int pageNo) {
        Observable callObservable = getModel().getDoctorFeedback(pageSize, doctorId, pageNo);
        callObservable
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getCode().equals("0")) {
                            CommentPresenter.this.getView().showDoctorComment((DoctorCommentBean) result.getResult(), pageNo);
                        } else {
                            // Any code other than "0" shows an empty DoctorCommentBean with the
                            // page number one lower, so a request for page 3 reports page 2.
                            CommentPresenter.this.getView().showDoctorComment(new DoctorCommentBean(), pageNo - 1);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean networkError) {
                        CommentPresenter.this.getView().showError(msg);
                    }
                });
    }
}
