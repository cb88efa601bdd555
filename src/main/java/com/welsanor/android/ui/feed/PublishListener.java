/*
 * Handles the reply to a publish sent without images. Success hides the loading dialog, posts a
 * HomeEvent with position 1 on the default EventBus, shows a toast and closes the screen. Failure
 * resets the publishing state and explains ApiError replies to the user.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.home.model.HomeEvent;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

import de.greenrobot.event.EventBus;

class PublishListener implements ApiRequestListener {
    final FeedPublishActivity activity;

    PublishListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        activity.mLoadingDialog.dismiss();

        HomeEvent event = new HomeEvent();
        event.setPosition(1);
        EventBus.getDefault().post(event);

        AppMethods.showToast(activity.getString(R.string.feed_publish_success));
        activity.finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mLoadingDialog.dismiss();
        activity.mPublishing = false;

        // Errors that are not ApiError end here with no message, but the dialog is already hidden
        // and a retry is possible.
        if (!(error instanceof ApiError)) return;
        ApiError apiError = (ApiError) error;
        // Code 502 asks the user to confirm through a dialog whose positive button republishes
        // with the bet accepted; other codes only show the message in a toast.
        if (apiError.getErrorCode() == 502) {
            activity.showConfirmDialog(apiError.getMessage());
        } else {
            AppMethods.showToast(apiError.getMessage());
        }

    }
}
