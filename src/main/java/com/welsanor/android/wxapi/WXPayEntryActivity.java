package com.welsanor.android.wxapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

import de.greenrobot.event.EventBus;

/**
 * Started by WeChat with a payment's answer, which is posted as WxEvent 1001 (paid), 1003
 * (cancelled) or 1002 (failed) for the order screen; then this invisible screen closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new WxEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1001
                : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 1003 : 1002, null));
    }
}
