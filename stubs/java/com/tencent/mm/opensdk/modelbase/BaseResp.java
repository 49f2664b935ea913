package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat Open SDK (WeChat pay is a vendor billing service that can't be had here): WeChat's answer to a request. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
