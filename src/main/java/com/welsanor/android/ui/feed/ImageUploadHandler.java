/*
 * Ties a FeedImageUploadHandler for the chosen paths to one publish attempt. In onAllUploaded it
 * publishes the saved trimmed text with the cover URL and reports through UploadPublishListener.
 * In onUploadFailed it resets the activity so the user can try again.
 */
package com.welsanor.android.ui.feed;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;

class ImageUploadHandler extends FeedImageUploadHandler {
    final FeedPublishActivity activity;
    final String content;

    ImageUploadHandler(FeedPublishActivity activity, ArrayList<String> paths, String content) {
        super(paths);
        this.activity = activity;
        this.content = content;
    }

    @Override
    void onAllUploaded(String coverUrl) {
        activity.mUploadHandler = null;

        ApiRequestFactory.publishFeed(this, content, coverUrl, activity.mSetCheckbox.isChecked(), activity.mBetModel,
                new UploadPublishListener(this));
    }

    @Override
    void onUploadFailed(String error) {
        activity.mUploadHandler = null;
        // Clearing mPublishing lets the next title-bar tap start a fresh attempt.
        activity.mPublishing = false;
        Methods.dismissDialog(activity.mContext, activity.mLoadingDialog);
        AppMethods.showToast(error);
    }
}
