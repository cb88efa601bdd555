/*
 * Paged blacklist screen built on BasePageListFragment. requestData fetches 20 entries per page
 * for a given page key. handleData records the next key and whether this was the last page, then
 * posts an update that fills the BlacklistAdapter.
 */
package com.welsanor.android.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.setting.model.BlacklistItem.BlacklistRequestItem;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;


/**
 * 黑名单
 */
public class BlacklistFragment extends BasePageListFragment<BlacklistRequestItem> {
    TopActionBar titleBar;

    @Override
    protected void requestData(String pageKey) {
        // The page size is fixed at 20 entries per request.
        ApiRequestFactory.getBlacklist(mActivity, 20, pageKey, BlacklistRequestItem.class, requestListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blacklist_listview;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new BlacklistAdapter(getActivity());
    }

    @Override
    protected void initView(View parentView) {
        ButterKnife.inject(this, parentView);
        titleBar.setTitle("黑名单管理");
    }


    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        // Returning null means no header is added to the list.
        return null;
    }

    @Override
    protected void handleData(final BlacklistRequestItem response, final boolean clearFirst) {
        // Paging state is stored before the adapter update is posted, so the next request uses the
        // new key even before the rows appear.
        pageKey = response.getNext();
        endReached = response.isPage_is_last();
        AppInfo.getHandler().post(new BlacklistFragment$1(this, clearFirst, response));

    }
}
