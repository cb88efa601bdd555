/*
 * Feed list that swaps the base type request for the my-attention feed request, 20 items per page.
 * It keeps the base paging and event handling, and uses the favorite-feed layout with its own
 * title.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class MyAttentionFeedListFragment extends FeedListBaseFragment
{

    @Override
    protected void requestData(String pageParam)
    {
        ApiRequestFactory.getMyAttentionFeeds(mActivity, 20, pageParam,
                FeedListItem.FeedListRequestItem.class, requestListener);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_favorite_feed_list;
    }

    @Override
    protected void initView(View view)
    {
        TopActionBar titleBar = (TopActionBar) view.findViewById(R.id.titleBar);
        titleBar.setTitle("我的关注");
    }
}
