// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq (pay service). Plain stand-in,
// not the SDK: a payment request. The stand-in answers unpaid (PayResp errCode -2, user
// cancelled) unless a test sets payAsPaid.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    /** For tests only: when true, the next payments are answered as paid (errCode 0). */
    public static boolean payAsPaid = false;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
