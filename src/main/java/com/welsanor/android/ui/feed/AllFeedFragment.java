/*
 * Fixes the feed type this list reports to FeedListBaseFragment at -1.
 */
package com.welsanor.android.ui.feed;

/**
 * 全赛期
 */
public class AllFeedFragment extends FeedListBaseFragment {

    @Override
    protected int getType() {
        return -1;
    }

}
