/*
 * Feed list that only changes the requested feed type to 1.
 */
package com.welsanor.android.ui.feed;

public class PreCompetitionFragment extends FeedListBaseFragment
{

    @Override
    protected int getType()
    {
        return 1;
    }
}
