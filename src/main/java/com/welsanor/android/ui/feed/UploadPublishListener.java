/*
 * Handles the reply to a publish sent after image upload. Success hides the loading dialog, shows
 * a toast and closes the screen. Failure clears mPublishing so a new attempt can start, shows a
 * toast and hides the dialog.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestListener;

class UploadPublishListener implements ApiRequestListener {
    final ImageUploadHandler handler;

    UploadPublishListener(ImageUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Object response) {
        Methods.dismissDialog(handler.activity.mContext, handler.activity.mLoadingDialog);

        AppMethods.showToast("发布成功");
        handler.activity.finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.activity.mPublishing = false;
        AppMethods.showToast("发布失败");
        Methods.dismissDialog(handler.activity.mContext, handler.activity.mLoadingDialog);
    }
}
