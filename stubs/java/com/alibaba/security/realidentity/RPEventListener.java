package com.alibaba.security.realidentity;

/**
 * Stand-in for the real-person verification SDK's listener (the SDK is a vendor identity service
 * that can't be had here).
 */
public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
