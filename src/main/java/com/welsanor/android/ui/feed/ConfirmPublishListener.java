/*
 * Receives the result of the republish sent from the confirmation dialog. Success shows the
 * publish-success string and closes the activity; failure hides the loading dialog and toasts the
 * error message.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.utils.volley.ApiRequestListener;

class ConfirmPublishListener implements ApiRequestListener {
    final ConfirmListener confirmListener;

    ConfirmPublishListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onResponse(Object response) {
        AppMethods.showToast(confirmListener.activity.getString(R.string.feed_publish_success));
        confirmListener.activity.finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        confirmListener.activity.mLoadingDialog.dismiss();
        AppMethods.showToast(error.getMessage());
    }
}
