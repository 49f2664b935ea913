/*
 * Presenter for a doctor's page that makes three independent requests: submitEvaluation posts a
 * rating, loadComments fetches a page of comments, and loadDoctor fetches the doctor's details.
 * Each method builds its call from the model cast to DoctorApi and composes it with an
 * ObserverWrapper built from getLifecycle(). Code "0" replies go to DoctorView methods, and errors
 * go to showError. createModel supplies the model as a DoctorReviewService.
 */
package app.presenter;

import app.api2.DoctorApi;
import app.api2.DoctorView;
import app.api3.DoctorReviewService;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

public class DoctorPresenter2 extends BasePresenter {

    public void submitEvaluation(int did,int orderId, int score, int type) {
        Observable observable = ((DoctorApi) getModel()).submitRating(did, orderId, score, type);
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // A successful rating only hides the progress indicator. Other codes make no view
                // call.
                if (baseBean.getCode().equals("0")) {
                    ((DoctorView) DoctorPresenter2.this.getView()).hideProgress();
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((DoctorView) DoctorPresenter2.this.getView()).showError(s);
            }
        });
    }


    public void loadComments(int type, int pid, int psor) {
        Observable observable = ((DoctorApi) getModel()).getDoctorComments(type, pid, psor);
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // Other codes pass a new, empty DoctorCommentBean and psor minus one, so a failed
                // request for page 2 reports page 1.
                if (baseBean.getCode().equals("0")) {
                    ((DoctorView) DoctorPresenter2.this.getView()).showDoctorComment((DoctorCommentBean) baseBean.getResult(),psor);
                }else {
                    ((DoctorView) DoctorPresenter2.this.getView()).showDoctorComment(new DoctorCommentBean(),psor-1);
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((DoctorView) DoctorPresenter2.this.getView()).showError(s);
            }
        });
    }


    public void loadDoctor(int type, int did) {
        Observable observable = ((DoctorApi) getModel()).getDoctorDetail(type, did);
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // Only code "0" calls showDoctor, with the result cast to DoctorBean. Other codes
                // leave the view unchanged.
                if (baseBean.getCode().equals("0")) {
                    ((DoctorView) DoctorPresenter2.this.getView()).showDoctor((DoctorBean) baseBean.getResult());
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((DoctorView) DoctorPresenter2.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // The returned model must implement DoctorApi, since all three methods cast getModel() to
        // it.
        return new DoctorReviewService();
    }
}
