/*
 * Base fragment for paged feed lists. It requests pages from the feed API, puts their items into a
 * FeedListAdapter, and removes items when feed events arrive on the event bus. handleData stores
 * the next page key and the last-page flag in the inherited pageKey and endReached fields, which
 * carry the paging state to the next requestData call. Subclasses override the request, layout,
 * title or type.
 */
package com.welsanor.android.ui.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.feed.model.FeedEvent;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import de.greenrobot.event.EventBus;

public abstract class FeedListBaseFragment extends BasePageListFragment<FeedListItem.FeedListRequestItem>
{

    @Override
    protected void requestData(String pageParam)
    {
        // Asks for 20 items per page, filtered by getType(); the response goes to the inherited
        // requestListener.
        ApiRequestFactory.getFeedListByType(mActivity, 20, pageParam,
                getType(), FeedListItem.FeedListRequestItem.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater)
    {
        return null;
    }

    @Override
    protected void handleData(final FeedListItem.FeedListRequestItem data, final boolean isFirstPage)
    {
        // The paging fields are set at once, before the adapter update runs later on the main
        // thread.
        pageKey = data.getNext();
        endReached = data.isPage_is_last();
        AppInfo.getHandler().post(new Runnable()
        {
            @SuppressWarnings("unchecked")
            @Override
            public void run()
            {
                // A first page replaces the list, so a refresh drops the old items; later pages
                // append.
                if (isFirstPage)
                {
                    ((ArrayAdapter) getAdapter()).clear();
                }
                ((ArrayAdapter) getAdapter()).addAll(data.getDatas());
            }
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_feed_list_base;
    }

    @Override
    protected void initView(View view)
    {

    }

    /**
     * handleData casts this adapter to ArrayAdapter and onEventMainThread casts it to
     * FeedListAdapter, so an override must return a FeedListAdapter.
     */
    @Override
    protected BaseAdapter createAdapter()
    {
        return new FeedListAdapter(getActivity());
    }

    /**
     * 该方法默认返回类型-1
     *
     * @return 类型
     */
    protected int getType()
    {
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy limits FeedEvent delivery to this
        // fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(FeedEvent event)
    {
        if (event == null)
        {
            return;
        }

        // Type 0 asks the adapter to drop one feed by id, and type 1 drops items by user; other
        // types are ignored.
        switch (event.getEventType())
        {
            case 0:
                ((FeedListAdapter) getAdapter()).remove(event.getId());
                break;
            case 1:
                ((FeedListAdapter) getAdapter()).removeItemsByUser(event.getUserId());
                break;
        }
    }
}
