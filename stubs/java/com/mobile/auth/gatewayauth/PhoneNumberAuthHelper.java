package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the carrier one-click phone login SDK (a vendor sign-in service that can't be had
 * here). It never has a carrier login to offer: every environment check and token request is
 * answered through the listener's onTokenFailed, so the app's own login screen is used instead.
 */
public class PhoneNumberAuthHelper {
    /** The SDK's result code for "this phone's environment can't do one-click login". */
    private static final String CODE_ENV_UNAVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    /** Reports, on the main thread, that no carrier login is available. */
    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    /** No custom page layout is kept, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** No login page is ever shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        final TokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed("{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-click login is not available\"}");
            }
        });
    }
}
