package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat Open SDK (WeChat pay is a vendor billing service that can't be had here): a request sent to WeChat. */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
