// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.WeiboShareSDK (share service). Plain
// stand-in, not the SDK. The stand-in counts as an installed Weibo app. sendRequest() takes the
// share and answers as the Weibo app does once the user has posted it: it starts an Intent with
// action ACTION_RESPONSE in the app's own package (FLAG_ACTIVITY_SINGLE_TOP), carrying a
// successful outcome. The app's activity declared for that action (ShareActivity) gets it in
// onNewIntent, and handleWeiboResponse(intent, handler) turns it into a BaseResponse for
// handler.onResponse().
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class WeiboShareSDK {

    /** Action of the Intent that brings a share's outcome back to the app. */
    public static final String ACTION_RESPONSE = "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY";

    static final String EXTRA_ERR_CODE = "weibo_stand_in.err_code";
    static final String EXTRA_ERR_MSG = "weibo_stand_in.err_msg";
    static final String EXTRA_TRANSACTION = "weibo_stand_in.transaction";

    /** The last share request taken, for tests to read. */
    public static SendMultiMessageToWeiboRequest lastRequest;

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new ShareApi();
    }

    static class ShareApi implements IWeiboShareAPI {

        @Override
        public boolean registerApp() {
            return true;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            return true;
        }

        @Override
        public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
            if (activity == null || request == null) {
                return false;
            }
            lastRequest = request;
            Intent intent = new Intent(ACTION_RESPONSE);
            intent.setPackage(activity.getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(EXTRA_ERR_CODE, 0);
            intent.putExtra(EXTRA_ERR_MSG, "");
            intent.putExtra(EXTRA_TRANSACTION, request.transaction);
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 2);
            String errMsg = intent.getStringExtra(EXTRA_ERR_MSG);
            response.errMsg = errMsg != null ? errMsg : "";
            response.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResponse(response);
            return true;
        }
    }
}
