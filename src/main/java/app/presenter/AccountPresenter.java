package app.presenter;

import app.api3.SubmitApi;
import app.api2.MiscService;
import mvp.BaseApi;
import mvp.BasePresenter;
import transformer.ObserverWrapper;

/**
 * Account cancellation: supplies SubmitApi (MiscService) as the model. The screen sends the
 * token and cancel requests itself; the verification code is sent from here.
 */
public class AccountPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new SubmitApi();
    }

    /**
     * Sends a code to the phone. The code comes back through the view's showToast.
     */
    public void sendVerifyCode(String phone) {
        ((MiscService) getApi()).removeItem(phone)
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new VerifyCodeCallback(this, getView()));
    }
}
