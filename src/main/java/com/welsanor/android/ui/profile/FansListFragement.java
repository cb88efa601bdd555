/*
 * Shows fans in a paged grid below a header with the fan totals. loadData requests 70 fans per
 * cursor. onDataLoaded stores the next cursor and the last-page flag and posts
 * FansListFragement$1, which fills the header on refresh and updates the grid. createHeaderView
 * keeps the two header text views that the runnable writes to.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseGridViewFragment;
import com.welsanor.android.ui.profile.model.FansResponse;
import com.welsanor.android.ui.profile.model.FansResponse$FansUserInfo;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansListFragement extends BaseGridViewFragment<FansResponse> {

    TextView fansCountText;
    TextView todayAddText;
    private TopActionBar topActionBar;
    List<FansResponse$FansUserInfo> fanItems;

    public static void launch(Context context) {
        TerminalActivity.start(context, FansListFragement.class, null);
    }

    @Override
    protected void loadData(String cursor) {
        // 70 is ten full rows of seven, so while every loaded page is full the grid needs no
        // placeholder cells.
        ApiRequestFactory.getFunsList(mActivity, 70, cursor,
                FansResponse.class, apiListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.view_fans_header, null);
        fansCountText = (TextView) v.findViewById(R.id.txt_fans_content);
        todayAddText = (TextView) v.findViewById(R.id.txt_fans_today_add);
        return v;
    }

    @Override
    protected void onDataLoaded(final FansResponse response, final boolean isRefresh) {
        // These are set at once; the header and the grid only change when the posted runnable
        // runs.
        pageToken = response.next;
        reachedEnd = response.page_is_last;
        AppInfo.getHandler().post(new FansListFragement$1(this, isRefresh, response));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_gridview;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new FansAdapter(getActivity());
    }

    @Override
    protected void initView(View rootView) {
        topActionBar = (TopActionBar) rootView.findViewById(R.id.common_topbar);
        topActionBar.setTitle(
                getString(R.string.personal_profile_fans));
    }
}
