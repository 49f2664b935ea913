package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the real-person verification SDK (a vendor identity service that can't be had
 * here). No verification can be done without the service, so every start reports, on the main
 * thread, that the person was not verified.
 */
public final class RPVerify {
    private RPVerify() {
    }

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, "-1", "real-person verification is not available");
            }
        });
    }
}
