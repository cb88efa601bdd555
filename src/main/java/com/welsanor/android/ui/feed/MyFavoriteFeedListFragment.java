/*
 * Feed list of favorited feeds; it changes only the request, layout and title of the base
 * fragment.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class MyFavoriteFeedListFragment extends FeedListBaseFragment
{

    private TopActionBar titleBar;

    /**
     * Passes null arguments, since this list reads none.
     */
    public static void start(Context context)
    {
        TerminalActivity.start(context, MyFavoriteFeedListFragment.class, null);
    }

    @Override
    protected void requestData(String pageParam)
    {
        ApiRequestFactory.getFavoritedFeeds(mActivity, 20, pageParam, FeedListItem.FeedListRequestItem.class,
                requestListener);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_favorite_feed_list;
    }

    @Override
    protected void initView(View view)
    {
        // The layout must contain a TopActionBar with id titleBar, or the cast or setTitle fails.
        titleBar = (TopActionBar) view.findViewById(R.id.titleBar);
        titleBar.setTitle(getString(R.string.label_my_favorite_feeds));
    }
}
