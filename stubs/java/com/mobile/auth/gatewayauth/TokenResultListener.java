package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the carrier one-click phone login SDK's token listener (the SDK is a vendor
 * sign-in service that can't be had here). Both methods get the SDK's JSON result text.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
