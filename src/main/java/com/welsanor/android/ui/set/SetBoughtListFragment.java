/*
 * Paged list of bought sets built on BasePageListFragment. requestData asks ApiRequestFactory for
 * a page by key. handleData stores the next key and the last-page flag, then posts the list merge
 * to AppInfo's handler. createAdapter supplies the SetBoughtAdapter that the merge feeds.
 */
package com.welsanor.android.ui.set;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.set.model.SetBoughtResponse;
import com.welsanor.android.ui.set.model.SetBoughtResponse$SetBoughtItemData;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;
import java.util.List;

public class SetBoughtListFragment extends BasePageListFragment<SetBoughtResponse> {
    /**
     * Holds every page loaded since the last refresh; SetBoughtListFragment$1 changes it and then
     * copies it into the adapter.
     */
    List<SetBoughtResponse$SetBoughtItemData> setList = new ArrayList<>();

    public static SetBoughtListFragment newInstance() {
        SetBoughtListFragment fragment = new SetBoughtListFragment();
        return fragment;
    }

    @Override
    protected void requestData(String key) {
        ApiRequestFactory.getBoughtPackages(mActivity, 20, key, SetBoughtResponse.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void handleData(final SetBoughtResponse data, final boolean refresh) {
        // pageKey and endReached are updated at once on this thread, before the posted merge runs.
        pageKey = data.next;
        endReached = data.isLastPage;
        // The list is changed only inside the posted Runnable, so setList and the adapter are
        // updated together on the handler's thread.
        AppInfo.getHandler().post(new SetBoughtListFragment$1(this, refresh, data));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_bought_list;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new SetBoughtAdapter(mActivity);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.desc_view).setVisibility(View.GONE);
    }
}
