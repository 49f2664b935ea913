package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Stand-in for the WeChat Open SDK (WeChat pay is a vendor billing service that can't be had here): the answer to a payment request. */
public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
