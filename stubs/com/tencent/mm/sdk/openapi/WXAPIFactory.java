// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (sign-in, share and pay
// service). Plain stand-in, not the SDK. The stand-in counts as an installed WeChat app. sendReq()
// answers as WeChat does when it returns to the app: it starts the app's
// <package>.wxapi.WXEntryActivity (pay answers go to <package>.wxapi.WXPayEntryActivity when that
// class exists) with an Intent carrying the answer; the activity's handleIntent(intent, handler)
// turns it back into a BaseResp and calls handler.onResp(resp).
// - SendAuth.Req: SendAuth.Resp, errCode 0, state echoed, and a code made up once for this device
//   (kept in the app's preferences), so the same WeChat account signs in each time.
// - SendMessageToWX.Req: SendMessageToWX.Resp, errCode 0 (shared).
// - PayReq: PayResp, errCode -2 (not paid, user cancelled) unless a test set PayReq.payAsPaid.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {

    static final String EXTRA_COMMAND = "wx_stand_in.command";
    static final String EXTRA_ERR_CODE = "wx_stand_in.err_code";
    static final String EXTRA_ERR_STR = "wx_stand_in.err_str";
    static final String EXTRA_TRANSACTION = "wx_stand_in.transaction";
    static final String EXTRA_CODE = "wx_stand_in.code";
    static final String EXTRA_STATE = "wx_stand_in.state";
    static final String EXTRA_PREPAY_ID = "wx_stand_in.prepay_id";

    /** The last request sent, for tests to read. */
    public static BaseReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context);
    }

    static class WXApi implements IWXAPI {

        private final Context context;

        WXApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (context == null || req == null) {
                return false;
            }
            String pkg = context.getPackageName();
            String target = pkg + ".wxapi.WXEntryActivity";
            Intent intent = new Intent();
            intent.putExtra(EXTRA_COMMAND, req.getType());
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                intent.putExtra(EXTRA_CODE, deviceCode());
                intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof SendMessageToWX.Req) {
                if (((SendMessageToWX.Req) req).message == null) {
                    return false;
                }
                intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            } else if (req instanceof PayReq) {
                intent.putExtra(EXTRA_ERR_CODE, PayReq.payAsPaid
                        ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
                if (classExists(pkg + ".wxapi.WXPayEntryActivity")) {
                    target = pkg + ".wxapi.WXPayEntryActivity";
                }
            } else {
                return false;
            }
            lastReq = req;
            intent.setComponent(new ComponentName(pkg, target));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_COMMAND)) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(EXTRA_COMMAND, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH: {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                    break;
                }
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX: {
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                    resp = pay;
                    break;
                }
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }

        /** A sign-in code made once for this device and reused, so it names the same account. */
        private String deviceCode() {
            SharedPreferences prefs = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
            String code = prefs.getString("code", null);
            if (code == null) {
                code = "wx" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("code", code).apply();
            }
            return code;
        }

        private boolean classExists(String name) {
            try {
                Class.forName(name, false, context.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
