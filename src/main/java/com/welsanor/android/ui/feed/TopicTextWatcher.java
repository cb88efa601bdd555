/*
 * Drops the attached bet when an edit starts strictly inside the bet topic range. It then rewrites
 * the text without the bet flag and puts the caret back where the edit left it.
 */
package com.welsanor.android.ui.feed;

import android.text.Editable;
import android.text.TextWatcher;

class TopicTextWatcher implements TextWatcher {
    /**
     * False only while this watcher rewrites the text itself, so the nested onTextChanged keeps
     * the caret position from the user's edit.
     */
    private boolean mTrackChange;

    private String mPrevText;
    private int mChangeStart;
    private int mCursorAfter;
    final FeedPublishActivity activity;

    TopicTextWatcher(FeedPublishActivity activity) {
        this.activity = activity;
        mTrackChange = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mChangeStart = start;
        mPrevText = String.valueOf(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!mTrackChange) return;

        // Example: one character typed at 5 gives start 5 and count 1, so the caret goes to 6.
        mCursorAfter = start + count;
        mTrackChange = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Callbacks that leave the text as it was end here.
        if (mPrevText.equals(s.toString())) return;

        activity.mContent = s.toString();

        // 修改比赛话题内部内容时取消推荐
        if (activity.mBetModel != null &&
                mChangeStart > activity.mTopicStart && mChangeStart < activity.mTopicEnd) {
            // Unlike DeleteKeyListener, this check does not count an edit exactly at mTopicEnd as
            // inside the topic.
            activity.mBetModel = null;
            mTrackChange = false;
            FeedUtils.setFeedText(activity.mFeedContentEt, activity.mContent, false);
            mTrackChange = true;

            activity.mFeedContentEt.setSelection(mCursorAfter);
        }
    }
}
