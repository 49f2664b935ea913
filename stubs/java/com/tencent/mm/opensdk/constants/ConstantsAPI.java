package com.tencent.mm.opensdk.constants;

/** Stand-in for the WeChat Open SDK (WeChat pay is a vendor billing service that can't be had here). */
public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
