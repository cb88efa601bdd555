/*
 * Fixes the feed type this list reports to FeedListBaseFragment at 2.
 */
package com.welsanor.android.ui.feed;

/**
 * 赛后页
 */
public class AfterCompetitionFragment extends FeedListBaseFragment {

    @Override
    protected int getType() {
        return 2;
    }

}
