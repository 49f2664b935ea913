/*
 * Presenter that uses a SysMessageApi and offers three requests on system messages for a customer
 * id. Each method casts getModel() to the app.api2 SysMessageApi interface and gets an Observable.
 * It composes ObserverWrapper with the presenter's LifecycleProvider and subscribes a BaseObserver
 * that reports to the SysMessageView. The two list loads turn a non-"0" code into an empty list,
 * while the third acts only on "0", and all three send errors to showError.
 */
package app.presenter;

import app.api2.SysMessageView;
import app.api3.SysMessageApi;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.SysMessageBean;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import lifecycle.LifecycleProvider;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;

public class ProfilePresenter3 extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new SysMessageApi();
    }

    /**
     * Notices for custId (0 gives the public ones). A non-"0" code shows an empty list.
     */
    public void getSysMessages(int custId) {
        // The fully qualified name is needed because the short name SysMessageApi is already taken
        // by the imported app.api3 class.
        final app.api2.SysMessageApi api = (app.api2.SysMessageApi) getModel();
        Observable observable = api.getSysMessages(custId);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // The cast to List<SysMessageBean> is unchecked because of erasure, so a result of
                // another type fails only when the view reads its elements.
                BaseBean bean = (BaseBean) o;
                ((SysMessageView) ProfilePresenter3.this.getView()).showSysMessages(bean.getCode().equals("0") ? (List<SysMessageBean>) bean.getResult() : new ArrayList<>());
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((SysMessageView) ProfilePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * The logged-in user's notices; the screen marks the unread ones read from showSysMessagePage.
     */
    public void getSysMessagePage(int custId) {
        // The fully qualified name is used for the same import clash. The request differs from
        // getSysMessages only in calling getSysMessagePage.
        final app.api2.SysMessageApi api = (app.api2.SysMessageApi) getModel();
        Observable observable = api.getSysMessagePage(custId);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // As in getSysMessages, a non-"0" code becomes a new empty list, so
                // showSysMessagePage always receives a list.
                BaseBean bean = (BaseBean) o;
                ((SysMessageView) ProfilePresenter3.this.getView()).showSysMessagePage(bean.getCode().equals("0") ? (List<SysMessageBean>) bean.getResult() : new ArrayList<>());
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((SysMessageView) ProfilePresenter3.this.getView()).showError(msg);
            }
        });
    }

    /**
     * Marks notice noticeId read for custId. Runs with showLoading false; only a "0" code calls
     * clearSysMessages.
     */
    public void getSysMessageCount(int noticeId, int custId) {
        // The same app.api2 interface is used, this time with two arguments, noticeId and custId.
        final app.api2.SysMessageApi api = (app.api2.SysMessageApi) getModel();
        Observable observable = api.getSysMessageCount(noticeId, custId);
        LifecycleProvider provider = getLifecycleProvider();
        observable.compose(new ObserverWrapper(provider)).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                // The result payload is never read. A non-"0" code is ignored with no view call,
                // and only the error handler reports a failure.
                if (((BaseBean) o).getCode().equals("0")) {
                    ((SysMessageView) ProfilePresenter3.this.getView()).clearSysMessages();
                }
            }

            @Override
            public void onError(String msg, boolean networkError) {
                ((SysMessageView) ProfilePresenter3.this.getView()).showError(msg);
            }
        });
    }
}
