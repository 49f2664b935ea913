package com.lanrafen.gwo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pay.PayCallback;

/**
 * WeChat's result screen for a payment: WeChat starts it with the answer, handleIntent hands the
 * answer to onResp, which tells the paying screen through the static callback and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Set by the paying screen just before it starts a payment, cleared in its onDestroy. */
    public static PayCallback callback;

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && callback != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        }
        finish();
    }
}
