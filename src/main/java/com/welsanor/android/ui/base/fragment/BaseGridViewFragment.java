/*
 * Abstract base for a paged grid screen with pull-to-refresh and an optional empty view.
 * onCreateView builds the grid with a header row and a LoadingFooter, and onViewCreated starts the
 * first refresh; refreshes and scroll-triggered loadMore both go through requestData, which builds
 * a listener and then hands the token to the subclass's loadData. Each reply goes to onDataLoaded
 * on a background task, after which the footer, the spinners and the choice between grid and empty
 * view are updated. The subclass owns the paging state: onDataLoaded must advance pageToken and
 * set reachedEnd.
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

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.TaskUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.view.LoadingFooter;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public abstract class BaseGridViewFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * A separate dialog from the one BaseFragment creates; this one is made in onCreateView, shown
     * by onViewCreated and dismissed by both listener callbacks.
     */
    protected Dialog loadingDialog;

    protected GridViewWithHeaderAndFooter gridView;
    protected SwipeRefreshLayout refreshLayout;
    /**
     * Null when the layout has no R.id.empty_refresh; every use checks for that first.
     */
    SwipeRefreshLayout emptyRefreshLayout;

    /**
     * Replaced on every requestData call before loadData runs, so loadData always sees the
     * listener for the request it is making.
     */
    protected ApiRequestListener apiListener;

    /**
     * An empty token asks for the first page. Only the refresh paths reset it. Advancing pageToken and
     * setting reachedEnd is left to onDataLoaded, otherwise loadMore repeats the same token.
     */
    protected String pageToken = "";
    /**
     * While true, loadMore does nothing. The refresh paths reset pageToken but not this flag, so
     * it changes only when onDataLoaded sets it.
     */
    protected boolean reachedEnd = false;

    /**
     * Created once in onCreateView; its isEmpty result decides between grid and empty view after
     * each reply.
     */
    BaseAdapter adapter;
    LoadingFooter loadingFooter;

    protected abstract int getLayoutId();

    /**
     * isRefresh selects which spinner the reply stops: the pull spinner for refreshes, the footer
     * for page loads.
     */
    protected void requestData(final String token, final boolean isRefresh) {
        apiListener = new ApiRequestListener() {
            @Override
            public void onResponse(final Object result) {
                //定制请求成功后的动作
                Methods.dismissDialog(getActivity(), loadingDialog);
                // onDataLoaded runs in doInBackground, off the main thread, so a subclass must not
                // touch views there; the view updates wait for onPostExecute, which runs after it.
                TaskUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                    @Override
                    protected Object doInBackground(Object... params) {
                        // The cast to T is unchecked, so a reply of another type fails only later,
                        // where the subclass uses it.
                        onDataLoaded((T) result, isRefresh);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute(o);

                        if (isRefresh) {
                            refreshLayout.setRefreshing(false);
                        }
                        // A refresh takes the footer off TheEnd, so an ended grid pages again; a
                        // footer that is Loading stays so until its own page arrives.
                        if (!isRefresh || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
                            loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
                        }

                        // Requested after the Idle request above with the same 300 ms delay, so a
                        // finished list ends with its footer at TheEnd.
                        if (reachedEnd) {
                            loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
                        }

                        // Posted so the grid-or-empty choice is made after onDataLoaded has filled
                        // the adapter; each visibility is set only when it differs from the wanted
                        // one.
                        AppInfo.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (emptyRefreshLayout != null) {
                                    emptyRefreshLayout.setRefreshing(false);
                                    if (adapter.isEmpty()) {
                                        if (refreshLayout.getVisibility() != View.GONE) {
                                            refreshLayout.setVisibility(View.GONE);
                                        }
                                        if (emptyRefreshLayout.getVisibility() != View.VISIBLE) {
                                            emptyRefreshLayout.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (refreshLayout.getVisibility() != View.VISIBLE) {
                                            refreshLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (emptyRefreshLayout.getVisibility() != View.GONE) {
                                            emptyRefreshLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                //定制请求Error后的动作
                Methods.dismissDialog(getActivity(), loadingDialog);
                // Only ApiError messages are shown; other Volley errors, such as timeouts, produce
                // no message beyond the spinners stopping.
                if (error instanceof ApiError) {
                    AppMethods.showToast(error.getMessage());
                }

                // Unlike the success path, a failed refresh leaves the footer in whatever state it
                // was in.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                } else {
                    loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);
                }

                if (reachedEnd) {
                    loadingFooter.setStateDelayed(LoadingFooter.State.TheEnd, 300);
                }

                // Same swap as on success, so a failed first load with no rows still shows the
                // empty view with its spinner stopped.
                AppInfo.getHandler().post(new Runnable() {
                    @Override
                    public void run() {

                        if (emptyRefreshLayout != null) {
                            emptyRefreshLayout.setRefreshing(false);
                            if (adapter.isEmpty()) {
                                if (refreshLayout.getVisibility() != View.GONE) {
                                    refreshLayout.setVisibility(View.GONE);
                                }
                                if (emptyRefreshLayout.getVisibility() != View.VISIBLE) {
                                    emptyRefreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (refreshLayout.getVisibility() != View.VISIBLE) {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                if (emptyRefreshLayout.getVisibility() != View.GONE) {
                                    emptyRefreshLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        };

        // Must come after apiListener is assigned above, since loadData starts the request for
        // this token.
        loadData(token);
    }

    protected abstract void loadData(String token);

    protected void loadMore() {
        if (!reachedEnd) {
            // Setting Loading at once makes the onScroll guard skip further calls, so repeated
            // scroll events start only one request for the same page.
            loadingFooter.setState(LoadingFooter.State.Loading);

            requestData(pageToken, false);
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    protected void refreshData() {
        // Only the token is reset; the true flag tells onDataLoaded this reply is a first page, so
        // it can replace rather than append rows.
        pageToken = "";
        // Skipped when the pull gesture has already turned the spinner on.
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }

        requestData(pageToken, true);
    }

    protected abstract void onDataLoaded(T result, boolean isRefresh);

    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty view is shown until the first reply decides whether rows exist.
        if (emptyRefreshLayout != null) {
            //emptyView
            refreshLayout.setVisibility(View.GONE);
            emptyRefreshLayout.setVisibility(View.VISIBLE);
        }

        loadingFooter.setStateDelayed(LoadingFooter.State.Idle, 300);

        Methods.showDialog(getActivity(), loadingDialog);

        // The first load runs as a refresh, so onDataLoaded receives isRefresh true for page one.
        refreshData();
    }

    protected abstract BaseAdapter createAdapter();

    protected abstract View createHeaderView(LayoutInflater inflater);

    protected abstract void initView(View convertView);

    protected void onListScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(getLayoutId(), null);

        refreshLayout = (SwipeRefreshLayout) convertView.findViewById(R.id.refresh_layout_group);
        gridView = (GridViewWithHeaderAndFooter) convertView.findViewById(R.id.grid_view);

        // Returns null when the layout has no empty view, which turns off every empty-view branch.
        emptyRefreshLayout = (SwipeRefreshLayout) convertView.findViewById(R.id.empty_refresh);

        loadingDialog = Methods.createLoadingDialog(getActivity());
        View headerView = createHeaderView(inflater);
        // A bare View is added when the subclass returns null, so the grid always has exactly one
        // header row.
        if (headerView == null) {
            headerView = new View(getActivity());
        }

        // Created before the scroll listener, the refresh listeners and onViewCreated, which all
        // read its state.
        loadingFooter = new LoadingFooter(getActivity());
        gridView.addHeaderView(headerView);
        gridView.addFooterView(loadingFooter.getView());
        adapter = createAdapter();
        gridView.setAdapter(adapter);

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more only when the footer is neither busy nor at the end, the last row is
                // visible, and the grid holds more than just the header and footer (whose rows the
                // grid pads to full width, so the adapter's own rows are what count).
                if (loadingFooter.getState() != LoadingFooter.State.Loading
                        && loadingFooter.getState() != LoadingFooter.State.TheEnd
                        && firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0 && !adapter.isEmpty()
                        && gridView.getCount() > 0) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                onListScrollStateChanged(view, scrollState);
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //emptyView
        if (emptyRefreshLayout != null) {
            emptyRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
            emptyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // This reloads from the first page and never turns on the main refresh
                    // spinner.
                    if (!emptyRefreshLayout.isRefreshing()) {
                        emptyRefreshLayout.setRefreshing(true);
                    }

                    pageToken = "";
                    requestData(pageToken, true);
                }
            });
        }

        // Runs last, once the grid, adapter and listeners exist, so a subclass can use all of
        // them.
        initView(convertView);
        return convertView;
    }
}
