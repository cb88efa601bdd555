package com.welsanor.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.utils.user.UserInfoManager;

import de.greenrobot.event.EventBus;

/**
 * Started by WeChat with its answer. An authorised sign-in is posted as WxEvent(0, code) for the
 * screen that asked, a share's outcome goes to the share sheet; then this invisible screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            UserInfoManager.getInstance().setWxAuthed(true);
            EventBus.getDefault().post(new WxEvent(0, ((SendAuth.Resp) resp).code));
        } else if (resp instanceof SendMessageToWX.Resp && ShareActivity.shareResultHandler != null) {
            // A share's outcome goes to the share sheet's handler: 1 shared, 3 cancelled, 2 failed.
            ShareActivity.shareResultHandler.obtainMessage(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 3 : 2).sendToTarget();
        }
    }
}
