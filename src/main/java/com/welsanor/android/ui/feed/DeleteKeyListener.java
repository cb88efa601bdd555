/*
 * Makes the delete key remove an attached bet topic as one unit instead of one character at a
 * time, and clears the bet in the same step.
 */
package com.welsanor.android.ui.feed;

import android.view.KeyEvent;
import android.view.View;

class DeleteKeyListener implements View.OnKeyListener {
    final FeedPublishActivity activity;

    DeleteKeyListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            int cursor = activity.mFeedContentEt.getSelectionStart();

            // 在比赛话题内删除时整段移除并取消推荐
            if (activity.mBetModel != null &&
                    cursor > activity.mTopicStart && cursor <= activity.mTopicEnd) {
                activity.mBetModel = null;
                // Example: with topic range 5 to 15 and the caret at 10, characters 0-4 and
                // everything from 15 on are kept, then the caret goes back to 5.
                activity.mContent = activity.mContent.substring(0, activity.mTopicStart) + activity.mContent.substring(activity.mTopicEnd);
                FeedUtils.setFeedText(activity.mFeedContentEt, activity.mContent, false);

                activity.mFeedContentEt.setSelection(activity.mTopicStart);
                consumed = true;
            }
        }

        // Returning true in the handled case stops the EditText from also deleting a character;
        // other keys return false and behave normally.
        return consumed;
    }
}
