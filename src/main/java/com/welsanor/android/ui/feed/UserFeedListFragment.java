/*
 * Shows one user's feeds, falling back to the signed-in user when opened without arguments. The
 * user id and name travel in the start arguments and are read in onCreate; they then drive the
 * request and the title.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class UserFeedListFragment extends FeedListBaseFragment
{

    private TopActionBar titleBar;

    private long userId;
    private String userName;

    public static void start(Context context, long userId, String userName)
    {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        args.putString("user_name", userName);

        TerminalActivity.start(context, UserFeedListFragment.class, args);
    }

    /**
     * With null arguments, onCreate falls back to the current user, so the title shows the
     * own-feeds label.
     */
    public static void startCurrentUser(Context context)
    {
        TerminalActivity.start(context, UserFeedListFragment.class, null);
    }

    @Override
    protected void requestData(String pageParam)
    {
        ApiRequestFactory.getFeedListByUser(mActivity, 20, pageParam, (int) userId,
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
        titleBar = (TopActionBar) view.findViewById(R.id.titleBar);
        // Another user's list is titled with userName. The current user's list gets the own-feeds
        // label, even when opened through start with a name.
        if (userId != UserInfo.getInstance().getUserId())
        {
            titleBar.setTitle(userName + "的动态");
        } else
        {
            titleBar.setTitle(getString(R.string.label_my_feeds));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // userId must be set here, before requestData and initView read it. Without arguments
        // userName stays null, but the title then takes the current-user branch.
        if (args == null)
        {
            userId = UserInfo.getInstance().getUserId();
        } else
        {
            userId = args.getLong("user_id");
            userName = args.getString("user_name");
        }
    }
}
