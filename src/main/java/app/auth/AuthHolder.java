package app.auth;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The one-click login page's state: the carrier login helper and the callback that switches to
 * the SMS login. The close button and the "switch to SMS login" link tear the helper down.
 */
public class AuthHolder {
    public PhoneNumberAuthHelper authHelper;

    /** A LoginSwitchCallback. */
    public Object switchCallback;

    /** Opens the app's own login screen when the one-click login can't be used. */
    public interface LoginHandler {
        void openLogin();
    }
}
