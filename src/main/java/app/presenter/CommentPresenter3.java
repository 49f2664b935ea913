/*
 * Presenter that supplies a DoctorCommentService as its model and fetches one page of a doctor's
 * comments. loadComments sends the request through the service and ties it to the view's lifecycle
 * through ObserverWrapper. It then reports either outcome to the view as a DoctorListView.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DoctorCommentBean;

import app.api2.DoctorListApi;
import app.api2.DoctorListView;
import app.api3.DoctorCommentService;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;

public class CommentPresenter3 extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new DoctorCommentService();
    }


    /**
     * The view must implement DoctorListView, because the success path and the error path both
     * cast to it.
     */
    public void loadComments(int id, int size, int page) {

        ((DoctorListApi) getService()).getDoctorCommentList(id, size, page).compose(new ObserverWrapper(getLifecycleProvider())).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = (BaseBean) result;
                // A non-"0" code still calls showDoctorCommentList, with an empty bean and page -
                // 1. A failed request for page 3 therefore reports page 2.
                if (baseBean.getCode().equals("0")){
                    ((DoctorListView) CommentPresenter3.this.getView()).showDoctorCommentList((DoctorCommentBean) baseBean.getResult(),page);
                }else {
                    ((DoctorListView) CommentPresenter3.this.getView()).showDoctorCommentList(new DoctorCommentBean(),page-1);
                }
            }

            @Override
            public void onError(String msg, boolean isNetworkError) {
                ((DoctorListView) CommentPresenter3.this.getView()).showError(msg);
            }
        });
    }
}
