/*
 * Shows the paged VIP ranking list. requestData asks the API for 20 rows starting from the given
 * page key. handleData stores the next page key and the last-page flag, then posts the view and
 * adapter update through AppInfo's handler. The header text fields are filled by ButterKnife in
 * initView.
 */
package com.welsanor.android.ui.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.rank.model.VipRankRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.R;

public class VipRankFragment extends BasePageListFragment<VipRankRequestItem> {

  TextView mineRankLeftText;
  TextView mineRankRightText;

  @Override protected int getLayoutId() {
    return R.layout.fragment_rank_vip;
  }

  @Override protected void requestData(String pageKey) {
    ApiRequestFactory.getVipRanking(this, 20, pageKey, VipRankRequestItem.class, requestListener);
  }

  @Override protected BaseAdapter createAdapter() {
    return new VipRankAdapter(getActivity());
  }

  @Override protected View createHeaderView(LayoutInflater inflater) {
    return null;
  }

  void openHomeTab() {
    HomeActivity.startWithTab(getActivity(), 4);
  }

  @Override protected void initView(View root) {
    ButterKnife.inject(this, root);
  }

  @Override protected void handleData(final VipRankRequestItem requestItem, final boolean refresh) {
    // Both paging fields are updated at once, before the posted runnable touches the views or
    // adapter.
    pageKey = requestItem.getNext();
    endReached = requestItem.isPage_is_last();
    AppInfo.getHandler().post(new VipRankFragment$1(this, refresh, requestItem));
  }


  @Override public void onResume() {
    super.onResume();
    // An empty adapter on resume, as on first display, triggers a full refresh; a list that
    // already has rows is kept as it is.
    if (getAdapter().isEmpty())
      onRefresh();
  }
}
