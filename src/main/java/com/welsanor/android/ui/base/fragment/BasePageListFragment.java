/*
 * Base fragment for a paged list: onCreateView inflates the subclass layout, puts a header, a
 * LoadingFooter and the subclass adapter into the ListView, and onViewCreated shows a loading
 * dialog and starts a refresh. Both refreshData and loadNextPage go through loadPage, which
 * installs a new requestListener and then calls the subclass's requestData. On success, handleData
 * runs in an AsyncTask and the spinner, footer and list/empty views are then updated. This class
 * only resets pageKey to empty and never sets endReached to true, so subclasses advance both.
 */
package com.welsanor.android.ui.base.fragment;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.ListViewUtils;
import com.obvitia.androidbase.lib.utils.TaskUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.view.LoadingFooter;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

public abstract class BasePageListFragment<T> extends SmartFragment implements SwipeRefreshLayout.OnRefreshListener {
    protected String pageKey = "";
    /**
     * Once true, loadNextPage does nothing and every response ends by setting the footer to
     * TheEnd.
     */
    protected boolean endReached = false;

    protected ListView mListView;
    protected SwipeRefreshLayout swipeRefresh;
    private BaseAdapter adapter;
    protected LoadingFooter loadingFooter;
    protected ApiRequestListener requestListener;

    protected SwipeRefreshLayout emptySwipeRefresh;
    protected TopActionBar topActionBar;

    /**
     * Shown only in onViewCreated and dismissed by both response callbacks.
     */
    public Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract View createHeaderView(LayoutInflater inflater);

    protected abstract void handleData(T data, boolean isRefresh);

    protected void onListScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * isRefresh decides which indicator stops: the pull spinner for a refresh, the footer for a
     * next page. A refresh also takes the footer off TheEnd, so an ended list pages again; a
     * footer that is Loading stays so until its own page arrives.
     */
    protected void loadPage(String key, final boolean isRefresh) {
        // Each call makes a new listener that captures its own isRefresh. requestData is called
        // only after this assignment, so it sees the new listener in the field.
        requestListener = new ApiRequestListener() {
            @Override
            public void onResponse(final Object data) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                final AsyncTask<Object, Object, Object> handleMyNoteTask = new AsyncTask<Object, Object, Object>() {
                    @Override
                    protected Object doInBackground(Object... os) {
                        // This runs in doInBackground, off the main thread; the unchecked cast
                        // trusts that the response object is a T.
                        handleData((T) data, isRefresh);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                        if (isRefresh) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // A next page always moves the footer from Loading back to Idle. A refresh
                        // touches the footer only when it is TheEnd.
                        if (!isRefresh || loadingFooter.getState() == LoadingFooter.State.TheEnd)
                            loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
                        // This is read after handleData has run, so the page that sets endReached
                        // also gets TheEnd on the same response.
                        if (endReached) {
                            loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
                        }
                        // emptySwipeRefresh is optional in the layout. Only when it exists does
                        // the result swap between the list and the empty view, based on adapter
                        // items.
                        AppInfo.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (emptySwipeRefresh != null) {
                                    emptySwipeRefresh.setRefreshing(false);
                                    if (isEmpty()) {
                                        if (swipeRefresh.getVisibility() != View.GONE)
                                            swipeRefresh.setVisibility(View.GONE);
                                        if (emptySwipeRefresh.getVisibility() != View.VISIBLE)
                                            emptySwipeRefresh.setVisibility(View.VISIBLE);
                                    } else {
                                        if (swipeRefresh.getVisibility() != View.VISIBLE)
                                            swipeRefresh.setVisibility(View.VISIBLE);
                                        if (emptySwipeRefresh.getVisibility() != View.GONE)
                                            emptySwipeRefresh.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    }
                };
                TaskUtils.executeTask(handleMyNoteTask);
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                // Only an ApiError shows its message; other Volley errors just stop the
                // indicators.
                Methods.dismissDialog(getActivity(), loadingDialog);
                if (e instanceof ApiError) {
                    AppMethods.showMessage(e.getMessage());
                }
                // A failed next page returns the footer to Idle, so scrolling to the end can retry
                // the same pageKey.
                if (isRefresh) {
                    swipeRefresh.setRefreshing(false);
                } else
                    loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
                if (endReached) {
                    loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
                }
                AppInfo.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (emptySwipeRefresh != null) {
                            emptySwipeRefresh.setRefreshing(false);
                            if (isEmpty()) {
                                if (swipeRefresh.getVisibility() != View.GONE)
                                    swipeRefresh.setVisibility(View.GONE);
                                if (emptySwipeRefresh.getVisibility() != View.VISIBLE)
                                    emptySwipeRefresh.setVisibility(View.VISIBLE);
                            } else {
                                if (swipeRefresh.getVisibility() != View.VISIBLE)
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                if (emptySwipeRefresh.getVisibility() != View.GONE)
                                    emptySwipeRefresh.setVisibility(View.GONE);
                            }

                        }
                    }
                });
            }
        };
        requestData(key);
    }

    protected void loadNextPage() {
        if (!endReached) {
            // The footer is set to Loading at once, not delayed, so onScroll's guard blocks more
            // calls until the response resets it.
            loadingFooter.setState(LoadingFooter.State.Loading);
            loadPage(pageKey, false);
        }
    }


    /**
     * The empty key restarts paging from the first page.
     */
    protected void refreshData() {
        pageKey = "";
        // A user pull has already turned the spinner on, so it is set only for programmatic
        // refreshes.
        if (!swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(true);
        loadPage(pageKey, true);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    protected abstract void requestData(String pageKey);

    protected abstract BaseAdapter createAdapter();

    public void scrollToTopAndRefresh() {
        ListViewUtils.scrollToTop(mListView);
        refreshData();
    }

    protected boolean isEmpty() {
        // Counts adapter items only; the header and footer belong to the ListView, not the
        // adapter.
        return adapter.isEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), null);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        mListView = (ListView) view.findViewById(R.id.list);
        emptySwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.empty_swipe_refresh);
        topActionBar = (TopActionBar) view.findViewById(R.id.top_action_bar);
        loadingDialog = Methods.createLoadingDialog(getActivity());

        View headerView = createHeaderView(inflater);
        // A blank view stands in for a missing header, so the ListView always has exactly one
        // header.
        if (headerView == null)
            headerView = new View(getActivity());
        loadingFooter = new LoadingFooter(getActivity());

        // Header and footer are added before setAdapter, which older ListView versions require.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(loadingFooter.getView());
        adapter = createAdapter();
        mListView.setAdapter(adapter);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Skips while a page is in flight or paging has ended, so one scroll cannot start
                // duplicate requests.
                if (loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
                    return;
                }
                // load the next page once the end of a non-empty list is visible
                if (firstVisibleItem + visibleItemCount >= totalItemCount
                        && totalItemCount != 0 && totalItemCount != mListView.getHeaderViewsCount() + mListView.getFooterViewsCount() && mListView.getCount() > 0) {
                    loadNextPage();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                onListScrollStateChanged(view, scrollState);
            }

        });

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        if (emptySwipeRefresh != null) {
            emptySwipeRefresh.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            emptySwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The empty view refreshes through loadPage directly, not refreshData, so the
                    // hidden list spinner is not switched on. The success callback then stops the
                    // empty view's spinner.
                    if (!emptySwipeRefresh.isRefreshing())
                        emptySwipeRefresh.setRefreshing(true);
                    pageKey = "";
                    loadPage(pageKey, true);
                }
            });
        }

        // Runs last, so subclasses can use the list, adapter, footer and dialog.
        initView(view);

        return view;

    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (emptySwipeRefresh != null) {
            // Starts in the empty state until the first response decides which view to show.
            swipeRefresh.setVisibility(View.GONE);
            emptySwipeRefresh.setVisibility(View.VISIBLE);
        }
        // Clears any earlier footer state, then shows the dialog that the first response
        // dismisses.
        loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
        Methods.showDialog(getActivity(), loadingDialog);
        refreshData();
    }
}
