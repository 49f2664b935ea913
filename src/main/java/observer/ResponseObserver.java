package observer;

import mvp.BaseView;

/**
 * A BaseObserver for screens that may be logged out; isHandleLogin tells whether the request
 * belongs to the logged-in user.
 */
public abstract class ResponseObserver<T> extends BaseObserver<T> {
    public final boolean isHandleLogin;

    public ResponseObserver(BaseView view) {
        this(view, false);
    }

    public ResponseObserver(BaseView view, boolean isHandleLogin) {
        super(view);
        this.isHandleLogin = isHandleLogin;
    }
}
